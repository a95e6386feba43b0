import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;

/**
 * ImageCanvas is an AWT Canvas that draws an image scaled to a fixed width
 * and height, which it also reports as its minimum and preferred size.
 */
public class ImageCanvas extends Canvas {
    private Image image;
    private int width, height;

    public ImageCanvas(Image image, int width, int height) {
        this.image = image;
        this.width = width;
        this.height = height;
    }

    public void paint(Graphics g) {
        g.drawImage(image, 0, 0, width, height, this);
    }

    public Dimension minimumSize() {
        return new Dimension(width, height);
    }

    public Dimension preferredSize() {
        return minimumSize();
    }
}
