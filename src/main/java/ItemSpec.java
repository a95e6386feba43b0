/**
 * A public data holder. Its constructor copies label and size from static defaults, which the
 * static block transforms with decodeString by XORing each character with a constant. amount and
 * count start at zero.
 */
public class ItemSpec {
    public String label;
    public float amount;
    public String size;
    public int count;

    public ItemSpec() {
        label = new String(defaultLabel);
        size = new String(defaultSize);
    }

    private static String decodeString(String string) {
        int length  = string.length();
        char[] temp = new char[ length ];

        for ( int i = 0; i < length; i++ )
                temp[i] = (char) (string.charAt(i)^14053);
            
        return new String(temp);
    }

    private static String defaultLabel = "";
    private static String defaultSize = "";

    static {
        defaultLabel = decodeString(defaultLabel);
        defaultSize = decodeString(defaultSize);
    }
}
