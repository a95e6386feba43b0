/*
 * Paints a 2x2 red image through a 10x6 ImageCanvas into a 20x20 image that starts black. Checks
 * that red fills exactly the 10x6 area and that both reported sizes are 10x6.
 */
import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class ImageCanvasTest {

  @Test
  public void paintsTheImageScaledToItsSize() {
    BufferedImage image = new BufferedImage(2, 2, BufferedImage.TYPE_INT_RGB);
    Graphics g = image.getGraphics();
    g.setColor(Color.RED);
    g.fillRect(0, 0, 2, 2);
    ImageCanvas canvas = new ImageCanvas(image, 10, 6);

    BufferedImage target = new BufferedImage(20, 20, BufferedImage.TYPE_INT_RGB);
    canvas.paint(target.getGraphics());
    // (9,5) is the last pixel inside the area; (10,5) and (9,6) are the first outside on each
    // axis.
    assertEquals(Color.RED.getRGB(), target.getRGB(9, 5));
    assertEquals(Color.BLACK.getRGB(), target.getRGB(10, 5));
    assertEquals(Color.BLACK.getRGB(), target.getRGB(9, 6));
    assertEquals(new Dimension(10, 6), canvas.getMinimumSize());
    assertEquals(new Dimension(10, 6), canvas.getPreferredSize());
  }
}
