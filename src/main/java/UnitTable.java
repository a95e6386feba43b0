/**
 * Builds fixed tables of ItemSpec entries, each pairing a label text with a float amount and a
 * size key, and returns the entries whose size key matches names supplied by the caller. The label
 * and key texts live in static string fields that the static initializer passes once through
 * decodeText, so every table method sees only the converted texts. Each of the eleven xxxUnits
 * methods pairs with an xxxCount method that sets the length of both its working table and its
 * result. On every call it builds new entries, checks the requested names in order against every
 * entry's size without regard to case, packs matches from index 0, and stores the match total in
 * the count field of element 0. Callers must take the number of valid entries from that count,
 * since the returned array is always full length.
 */
public class UnitTable
{
    /**
     * Each unitTextN starts with a literal, is replaced exactly once by the static initializer,
     * and is only read after that. Fields 1, 3, 5, 11, 13, 59 and 70 act as size keys, several
     * shared across tables, so changing one alters matching in every method that uses it; all
     * other fields serve as labels, and unitText1 is also a label in lengthUnits.
     */
    private static String unitText1 = "";
    private static String unitText2 = "";
    private static String unitText3 = "";
    private static String unitText4 = "";
    private static String unitText5 = "";
    private static String unitText6 = "";
    private static String unitText7 = "";
    private static String unitText8 = "";
    private static String unitText9 = "";
    private static String unitText10 = "";
    private static String unitText11 = "";
    private static String unitText12 = "";
    private static String unitText13 = "";
    private static String unitText14 = "";
    private static String unitText15 = "";
    private static String unitText16 = "";
    private static String unitText17 = "";
    private static String unitText18 = "";
    private static String unitText19 = "";
    private static String unitText20 = "";
    private static String unitText21 = "";
    private static String unitText22 = "";
    private static String unitText23 = "";
    private static String unitText24 = "";
    private static String unitText25 = "";
    private static String unitText26 = "";
    private static String unitText27 = "";
    private static String unitText28 = "";
    private static String unitText29 = "";
    private static String unitText30 = "";
    private static String unitText31 = "";
    private static String unitText32 = "";
    private static String unitText33 = "";
    private static String unitText34 = "";
    private static String unitText35 = "";
    private static String unitText36 = "";
    private static String unitText37 = "";
    private static String unitText38 = "";
    private static String unitText39 = "";
    private static String unitText40 = "";
    private static String unitText41 = "";
    private static String unitText42 = "";
    private static String unitText43 = "";
    private static String unitText44 = "";
    private static String unitText45 = "";
    private static String unitText46 = "";
    private static String unitText47 = "";
    private static String unitText48 = "";
    private static String unitText49 = "";
    private static String unitText50 = "";
    private static String unitText51 = "";
    private static String unitText52 = "";
    private static String unitText53 = "";
    private static String unitText54 = "";
    private static String unitText55 = "";
    private static String unitText56 = "";
    private static String unitText57 = "";
    private static String unitText58 = "";
    private static String unitText59 = "";
    private static String unitText60 = "";
    private static String unitText61 = "";
    private static String unitText62 = "";
    private static String unitText63 = "";
    private static String unitText64 = "";
    private static String unitText65 = "";
    private static String unitText66 = "";
    private static String unitText67 = "";
    private static String unitText68 = "";
    private static String unitText69 = "";
    private static String unitText70 = "";
    private static String unitText71 = "";
    private static String unitText72 = "";
    private static String unitText73 = "";
    private static String unitText74 = "";
    private static String unitText75 = "";
    private static String unitText76 = "";
    private static String unitText77 = "";
    private static String unitText78 = "";
    private static String unitText79 = "";
    private static String unitText80 = "";
    private static String unitText81 = "";
    private static String unitText82 = "";
    private static String unitText83 = "";
    private static String unitText84 = "";
    private static String unitText85 = "";
    private static String unitText86 = "";
    
    /**
     * Java runs static field initializers and static blocks in textual order, so this block must
     * stay below the field declarations; placed above them, the declarations' initializers would
     * run afterwards and overwrite the converted texts. Class initialization completes before any
     * static method here is called from outside, so the table methods never see unconverted
     * fields.
     */
    static
    {
        unitText1 = decodeText(unitText1);
        unitText2 = decodeText(unitText2);
        unitText3 = decodeText(unitText3);
        unitText4 = decodeText(unitText4);
        unitText5 = decodeText(unitText5);
        unitText6 = decodeText(unitText6);
        unitText7 = decodeText(unitText7);
        unitText8 = decodeText(unitText8);
        unitText9 = decodeText(unitText9);
        unitText10 = decodeText(unitText10);
        unitText11 = decodeText(unitText11);
        unitText12 = decodeText(unitText12);
        unitText13 = decodeText(unitText13);
        unitText14 = decodeText(unitText14);
        unitText15 = decodeText(unitText15);
        unitText16 = decodeText(unitText16);
        unitText17 = decodeText(unitText17);
        unitText18 = decodeText(unitText18);
        unitText19 = decodeText(unitText19);
        unitText20 = decodeText(unitText20);
        unitText21 = decodeText(unitText21);
        unitText22 = decodeText(unitText22);
        unitText23 = decodeText(unitText23);
        unitText24 = decodeText(unitText24);
        unitText25 = decodeText(unitText25);
        unitText26 = decodeText(unitText26);
        unitText27 = decodeText(unitText27);
        unitText28 = decodeText(unitText28);
        unitText29 = decodeText(unitText29);
        unitText30 = decodeText(unitText30);
        unitText31 = decodeText(unitText31);
        unitText32 = decodeText(unitText32);
        unitText33 = decodeText(unitText33);
        unitText34 = decodeText(unitText34);
        unitText35 = decodeText(unitText35);
        unitText36 = decodeText(unitText36);
        unitText37 = decodeText(unitText37);
        unitText38 = decodeText(unitText38);
        unitText39 = decodeText(unitText39);
        unitText40 = decodeText(unitText40);
        unitText41 = decodeText(unitText41);
        unitText42 = decodeText(unitText42);
        unitText43 = decodeText(unitText43);
        unitText44 = decodeText(unitText44);
        unitText45 = decodeText(unitText45);
        unitText46 = decodeText(unitText46);
        unitText47 = decodeText(unitText47);
        unitText48 = decodeText(unitText48);
        unitText49 = decodeText(unitText49);
        unitText50 = decodeText(unitText50);
        unitText51 = decodeText(unitText51);
        unitText52 = decodeText(unitText52);
        unitText53 = decodeText(unitText53);
        unitText54 = decodeText(unitText54);
        unitText55 = decodeText(unitText55);
        unitText56 = decodeText(unitText56);
        unitText57 = decodeText(unitText57);
        unitText58 = decodeText(unitText58);
        unitText59 = decodeText(unitText59);
        unitText60 = decodeText(unitText60);
        unitText61 = decodeText(unitText61);
        unitText62 = decodeText(unitText62);
        unitText63 = decodeText(unitText63);
        unitText64 = decodeText(unitText64);
        unitText65 = decodeText(unitText65);
        unitText66 = decodeText(unitText66);
        unitText67 = decodeText(unitText67);
        unitText68 = decodeText(unitText68);
        unitText69 = decodeText(unitText69);
        unitText70 = decodeText(unitText70);
        unitText71 = decodeText(unitText71);
        unitText72 = decodeText(unitText72);
        unitText73 = decodeText(unitText73);
        unitText74 = decodeText(unitText74);
        unitText75 = decodeText(unitText75);
        unitText76 = decodeText(unitText76);
        unitText77 = decodeText(unitText77);
        unitText78 = decodeText(unitText78);
        unitText79 = decodeText(unitText79);
        unitText80 = decodeText(unitText80);
        unitText81 = decodeText(unitText81);
        unitText82 = decodeText(unitText82);
        unitText83 = decodeText(unitText83);
        unitText84 = decodeText(unitText84);
        unitText85 = decodeText(unitText85);
        unitText86 = decodeText(unitText86);
    }
    
    /**
     * Sets the length of both arrays in lengthUnits and so the most matches one call can hold; it
     * matches the indices assigned there, 0 to 5.
     */
    public static final int lengthCount()
    {
        return 6;
    }
    
    /**
     * Returns an array of exactly lengthCount() elements whose first count entries are the
     * matches. Only the first len elements of names are read, so len must not exceed names.length
     * or an ArrayIndexOutOfBoundsException follows; len of zero or less skips the search and
     * yields count 0. A null name matches nothing, because equalsIgnoreCase returns false for
     * null.
     */
    public static final ItemSpec[] lengthUnits( String names[], int len )
    {
        // table holds the candidate entries and temp the packed result; both are allocated on
        // every call, so entries handed to one caller are never shared with another call.
        ItemSpec[]	table = new ItemSpec[lengthCount()];
        ItemSpec[]	temp = new ItemSpec[lengthCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<lengthCount();i++)
        {
            // temp is filled with placeholders as well, so slots after the last match are non-null
            // blank objects and temp[0] exists to carry count even when nothing matches.
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText1;
        // Entry 0 has amount 1.0; among the rest, 0.3048 is 12 times 0.0254 and 0.9144 is 3 times
        // 0.3048.
        table[0].amount = 1.0f;
        // Entry 0 uses unitText1 as both label and size key, and entries 4 and 5 reuse it as their
        // size, so one name matching it selects all three, in table order 0, 4, 5.
        table[0].size = unitText1;
        table[1].label = unitText2;
        table[1].amount = 0.01f;
        table[1].size = unitText3;
        table[2].label = unitText4;
        table[2].amount = 0.001f;
        table[2].size = unitText5;
        table[3].label = unitText6;
        table[3].amount = 0.0254f;
        table[3].size = unitText3;
        table[4].label = unitText7;
        table[4].amount = 0.3048f;
        table[4].size = unitText1;
        table[5].label = unitText8;
        table[5].amount = 0.9144f;
        table[5].size = unitText1;
        
        // Copy the sizes requested via names[]
        offset = 0;
        // The outer loop walks names and the inner loop walks the table, so results follow names
        // order first and table order within each name. A repeated name adds its matches again,
        // and every match uses one of the six slots: three names each matching the unitText1 key
        // give at least nine writes, and the seventh throws ArrayIndexOutOfBoundsException.
        for(i=0;i<len;i++)
        {
            for(j=0;j<lengthCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        // count goes on whatever object sits in temp[0]: the first match when there is one,
        // otherwise the blank placeholder, which then carries count 0. The count fields of the
        // other elements are not set here.
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Twenty entries fill indices 0 to 19 of pressureUnits, so the result overflows only when the
     * total of matches across all requested names exceeds twenty.
     */
    public static final int pressureCount()
    {
        return 20;
    }
    
    /**
     * Works like lengthUnits over a twenty-entry table whose size keys come from unitText1, 3, 5,
     * 11 and 13; unitText13 is on entries 2, 5, 7, 8, 10 and 11 and unitText1 on entries 4, 6, 13,
     * 15, 17 and 18, so one name matching either fills at least six slots.
     */
    public static final ItemSpec[] pressureUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[pressureCount()];
        ItemSpec[]	temp = new ItemSpec[pressureCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<pressureCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText9;
        // Several amounts are exact multiples of one another: entry 11's 9.81e+6 is 100 times
        // entry 7's 98100, entry 16's 9810 is 100 times entry 15's 98.1, and entry 18's 2990.088
        // is 12 times entry 17's 249.174.
        table[0].amount = 1.0f;
        table[0].size = unitText5;
        table[1].label = unitText10;
        table[1].amount = 1.0e+3f;
        table[1].size = unitText11;
        table[2].label = unitText12;
        table[2].amount = 1.0e+6f;
        table[2].size = unitText13;
        table[3].label = unitText14;
        // Entries 3 and 9 carry the same amount and size key, as do entries 7 and 10, so a name
        // matching either key returns both members of the pair, differing only in label.
        table[3].amount = 9.81f;
        table[3].size = unitText3;
        table[4].label = unitText15;
        table[4].amount = 133.0f;
        table[4].size = unitText1;
        table[5].label = unitText16;
        table[5].amount = 1.0e+5f;
        table[5].size = unitText13;
        table[6].label = unitText17;
        table[6].amount = 100.0f;
        table[6].size = unitText1;
        table[7].label = unitText18;
        table[7].amount = 98100.0f;
        table[7].size = unitText13;
        table[8].label = unitText19;
        table[8].amount = 101325.0f;
        table[8].size = unitText13;
        table[9].label = unitText20;
        table[9].amount = 9.81f;
        table[9].size = unitText3;
        table[10].label = unitText21;
        table[10].amount = 98100.0f;
        table[10].size = unitText13;
        table[11].label = unitText22;
        table[11].amount = 9.81e+6f;
        table[11].size = unitText13;
        table[12].label = unitText23;
        table[12].amount = 7.030e3f;
        table[12].size = unitText11;
        table[13].label = unitText24;
        table[13].amount = 4.40e2f;
        table[13].size = unitText1;
        table[14].label = unitText25;
        table[14].amount = 4.82e1f;
        table[14].size = unitText3;
        table[15].label = unitText26;
        table[15].amount = 9.81e1f;
        table[15].size = unitText1;
        table[16].label = unitText27;
        table[16].amount = 9.81e3f;
        table[16].size = unitText11;
        table[17].label = unitText28;
        // These literals are floats, which keep about seven significant digits, so values such as
        // 2.49174e+2f and 2.990088e+3f are stored rounded to that precision.
        table[17].amount = 2.49174e+2f;
        table[17].size = unitText1;
        table[18].label = unitText29;
        table[18].amount = 2.990088e+3f;
        table[18].size = unitText1;
        table[19].label = unitText30;
        table[19].amount = 3.3782e3f;
        table[19].size = unitText11;
        
        // Copy the sizes requested via names[]
        offset = 0;
        // For a name matching unitText13, entries 2, 5, 7, 8, 10 and 11 come out in that index
        // order, placed after the matches of any earlier names.
        for(i=0;i<len;i++)
        {
            for(j=0;j<pressureCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        // A match total above twenty never reaches this line, because the write of the
        // twenty-first match throws first.
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Only three entries exist, and all three share unitText1 as size key, so a single matching
     * name reaches the result capacity.
     */
    public static final int sequenceCount()
    {
        return 3;
    }
    
    /**
     * With names = {k} where k matches unitText1, the result is entries 0, 1, 2 and count 3; with
     * names = {k, k}, the first write of the second pass, at index 3, throws
     * ArrayIndexOutOfBoundsException.
     */
    public static final ItemSpec[] sequenceUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[sequenceCount()];
        ItemSpec[]	temp = new ItemSpec[sequenceCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<sequenceCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText31;
        table[0].amount = 1.0f;
        table[0].size = unitText1;
        table[1].label = unitText32;
        table[1].amount = 2.0f;
        table[1].size = unitText1;
        table[2].label = unitText33;
        table[2].amount = 3.0f;
        table[2].size = unitText1;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<sequenceCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        // For names that match nothing, temp[0] is still the placeholder and its count becomes 0.
        temp[0].count = offset;
        return temp;
    }
    
    public static final int massCount()
    {
        return 6;
    }
    
    /**
     * Entries 0, 2, 4 and 5 share the unitText1 size key and entries 1 and 3 share unitText11, so
     * one name for each key returns all six entries, grouped by name order rather than index
     * order.
     */
    public static final ItemSpec[] massUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[massCount()];
        ItemSpec[]	temp = new ItemSpec[massCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<massCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText34;
        // Entries 0, 2 and 5 all carry amount 1.0, entry 1's 1.0e+3 is 1000 times entry 0's, entry
        // 3 holds 2770 and entry 4 holds 16.
        table[0].amount = 1.0f;
        table[0].size = unitText1;
        table[1].label = unitText35;
        table[1].amount = 1.0e+3f;
        table[1].size = unitText11;
        table[2].label = unitText36;
        table[2].amount = 1.0f;
        table[2].size = unitText1;
        table[3].label = unitText37;
        table[3].amount = 2770.0f;
        table[3].size = unitText11;
        table[4].label = unitText38;
        table[4].amount = 16.0f;
        table[4].size = unitText1;
        table[5].label = unitText39;
        table[5].amount = 1.0f;
        table[5].size = unitText1;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<massCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        // If the two keys differ ignoring case, names matching unitText11 then unitText1 give temp
        // entries 1, 3, 0, 2, 4, 5 and count 6.
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Returns 6, while heatCapacityUnits assigns only indices 0 to 3; indices 4 and 5 of its table
     * and result stay as freshly constructed ItemSpec objects.
     */
    public static final int heatCapacityCount()
    {
        return 6;
    }
    
    /**
     * The four assigned entries form two pairs by size key: entries 0 and 2 use unitText1, entries
     * 1 and 3 use unitText11.
     */
    public static final ItemSpec[] heatCapacityUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[heatCapacityCount()];
        ItemSpec[]	temp = new ItemSpec[heatCapacityCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<heatCapacityCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText40;
        table[0].amount = 1.0f;
        table[0].size = unitText1;
        table[1].label = unitText41;
        table[1].amount = 1.0e+3f;
        table[1].size = unitText11;
        table[2].label = unitText42;
        table[2].amount = 4.2f;
        table[2].size = unitText1;
        table[3].label = unitText43;
        // Entry 3's 4.2e3 is 1000 times entry 2's 4.2, the same ratio as entry 1 to entry 0.
        table[3].amount = 4.2e3f;
        table[3].size = unitText11;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<heatCapacityCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Nine entries fill indices 0 to 8 of timeUnits.
     */
    public static final int timeCount()
    {
        return 9;
    }
    
    /**
     * Entry 0 alone is keyed by unitText13 and entry 5 alone by unitText3; entries 1 and 6 share
     * unitText11, and entries 2, 3, 4, 7 and 8 share unitText1.
     */
    public static final ItemSpec[] timeUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[timeCount()];
        ItemSpec[]	temp = new ItemSpec[timeCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<timeCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText44;
        table[0].amount = 1.0f;
        table[0].size = unitText13;
        table[1].label = unitText45;
        // Entry 1 is 1/60 of entry 0 and entry 2 is 1/3600; entries 4 and 5 are entries 1 and 2
        // scaled by entry 3's 1.0e-3, and entries 6 and 7 are 1.7 times entries 1 and 2, 1.7/60
        // giving 2.833333e-2.
        table[1].amount = 1.66667e-2f;
        table[1].size = unitText11;
        table[2].label = unitText46;
        table[2].amount = 2.77778e-4f;
        table[2].size = unitText1;
        table[3].label = unitText47;
        table[3].amount = 1.0e-3f;
        table[3].size = unitText1;
        table[4].label = unitText48;
        table[4].amount = 1.66667e-5f;
        table[4].size = unitText1;
        table[5].label = unitText49;
        table[5].amount = 2.77778e-7f;
        table[5].size = unitText3;
        table[6].label = unitText50;
        table[6].amount = 2.833333e-2f;
        table[6].size = unitText11;
        table[7].label = unitText51;
        table[7].amount = 4.72222e-4f;
        table[7].size = unitText1;
        table[8].label = unitText52;
        table[8].amount = 6.3e-5f;
        table[8].size = unitText1;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<timeCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Twelve entries fill indices 0 to 11 of imperialMassUnits.
     */
    public static final int imperialMassCount()
    {
        return 12;
    }
    
    /**
     * Only this table uses unitText59 as a size key, on entry 5; entry 0 is keyed by unitText11,
     * entries 1, 6 and 9 share unitText1, entries 2, 3, 7 and 10 share unitText3, and entries 4, 8
     * and 11 share unitText5.
     */
    public static final ItemSpec[] imperialMassUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[imperialMassCount()];
        ItemSpec[]	temp = new ItemSpec[imperialMassCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<imperialMassCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText53;
        table[0].amount = 1.0f;
        table[0].size = unitText11;
        table[1].label = unitText54;
        // The amounts of entries 1 to 5 repeat those of timeUnits entries 1 to 5.
        table[1].amount = 1.66667e-2f;
        table[1].size = unitText1;
        table[2].label = unitText55;
        table[2].amount = 2.77778e-4f;
        table[2].size = unitText3;
        table[3].label = unitText56;
        table[3].amount = 1.0e-3f;
        table[3].size = unitText3;
        table[4].label = unitText57;
        table[4].amount = 1.66667e-5f;
        table[4].size = unitText5;
        table[5].label = unitText58;
        table[5].amount = 2.77778e-7f;
        table[5].size = unitText59;
        table[6].label = unitText60;
        // Entry 7's 7.55833e-3 is entry 6's 0.4535 over 60 and entry 8's 1.25972e-4 is 0.4535 over
        // 3600; likewise entries 10 and 11 are entry 9's 2.835e-2 over 60 and over 3600.
        table[6].amount = 4.535e-1f;
        table[6].size = unitText1;
        table[7].label = unitText61;
        table[7].amount = 7.55833e-3f;
        table[7].size = unitText3;
        table[8].label = unitText62;
        table[8].amount = 1.25972e-4f;
        table[8].size = unitText5;
        table[9].label = unitText63;
        table[9].amount = 2.835e-2f;
        table[9].size = unitText1;
        table[10].label = unitText64;
        table[10].amount = 4.725e-4f;
        table[10].size = unitText3;
        table[11].label = unitText65;
        table[11].amount = 7.875e-6f;
        table[11].size = unitText5;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<imperialMassCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Nine entries fill indices 0 to 8 of speedUnits.
     */
    public static final int speedCount()
    {
        return 9;
    }
    
    /**
     * Entry 3 is keyed by unitText70, which volumeUnits and densityUnits also use as a size key;
     * entry 0 uses unitText11, entry 2 unitText3, entry 4 unitText13, and entries 1 and 5 to 8
     * share unitText1, so a name matching unitText1 alone fills five of the nine slots.
     */
    public static final ItemSpec[] speedUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[speedCount()];
        ItemSpec[]	temp = new ItemSpec[speedCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<speedCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText66;
        table[0].amount = 1.0f;
        table[0].size = unitText11;
        table[1].label = unitText67;
        table[1].amount = 1.66667e-2f;
        table[1].size = unitText1;
        table[2].label = unitText68;
        table[2].amount = 2.77778e-4f;
        table[2].size = unitText3;
        table[3].label = unitText69;
        table[3].amount = 1.0e+3f;
        table[3].size = unitText70;
        table[4].label = unitText71;
        // Entry 4's 16.6667 is entry 3's 1.0e+3 over 60, and entry 5's 2.77778e-1 is the same over
        // 3600, the same steps that entries 1 and 2 take from entry 0.
        table[4].amount = 16.6667f;
        table[4].size = unitText13;
        table[5].label = unitText72;
        table[5].amount = 2.77778e-1f;
        table[5].size = unitText1;
        table[6].label = unitText73;
        table[6].amount = 0.305f;
        table[6].size = unitText1;
        table[7].label = unitText74;
        table[7].amount = 0.914f;
        table[7].size = unitText1;
        table[8].label = unitText75;
        table[8].amount = 0.447f;
        table[8].size = unitText1;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<speedCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Four entries fill indices 0 to 3 of volumeUnits.
     */
    public static final int volumeCount()
    {
        return 4;
    }
    
    /**
     * Entries 1 and 3 have the same amount, 1.0e-6, and the same size key unitText1, so a name
     * that returns one also returns the other, entry 1 first, told apart only by label.
     */
    public static final ItemSpec[] volumeUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[volumeCount()];
        ItemSpec[]	temp = new ItemSpec[volumeCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<volumeCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText76;
        table[0].amount = 1.0f;
        table[0].size = unitText70;
        table[1].label = unitText77;
        table[1].amount = 1.0e-6f;
        table[1].size = unitText1;
        table[2].label = unitText78;
        table[2].amount = 1.0e-4f;
        table[2].size = unitText11;
        table[3].label = unitText79;
        table[3].amount = 1.0e-6f;
        table[3].size = unitText1;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<volumeCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Four entries fill indices 0 to 3 of densityUnits.
     */
    public static final int densityCount()
    {
        return 4;
    }
    
    /**
     * Entries 0, 1 and 3 share the unitText13 size key and entry 2 uses unitText70, so a name
     * matching unitText13 returns entries 0, 1, 3 with amounts 1.0, 10.0 and 0.1093.
     */
    public static final ItemSpec[] densityUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[densityCount()];
        ItemSpec[]	temp = new ItemSpec[densityCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<densityCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText80;
        table[0].amount = 1.0f;
        table[0].size = unitText13;
        table[1].label = unitText81;
        table[1].amount = 10.0f;
        table[1].size = unitText13;
        table[2].label = unitText82;
        table[2].amount = 1.0e+3f;
        table[2].size = unitText70;
        table[3].label = unitText83;
        table[3].amount = 0.1093f;
        table[3].size = unitText13;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<densityCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        temp[0].count = offset;
        return temp;
    }
    
    /**
     * Three entries fill indices 0 to 2 of powerUnits.
     */
    public static final int powerCount()
    {
        return 3;
    }
    
    /**
     * Entry 0 alone is keyed by unitText3 and entries 1 and 2 share unitText1; requesting both
     * keys, unitText1 first, gives entries 1, 2, 0 and fills all three slots, so any further match
     * throws.
     */
    public static final ItemSpec[] powerUnits( String names[], int len )
    {
        ItemSpec[]	table = new ItemSpec[powerCount()];
        ItemSpec[]	temp = new ItemSpec[powerCount()];
        int			i, j, offset;
        
        // Instantiate an array of length number of units
        for(i=0;i<powerCount();i++)
        {
            table[i] = new ItemSpec();
            temp[i] = new ItemSpec();
        }
        
        // Assign the sizes of each unit.
        table[0].label = unitText84;
        table[0].amount = 1.0f;
        table[0].size = unitText3;
        table[1].label = unitText85;
        table[1].amount = 1.0e+3f;
        table[1].size = unitText1;
        table[2].label = unitText86;
        table[2].amount = 7.355e+2f;
        table[2].size = unitText1;
        
        // Copy the sizes requested via names[]
        offset = 0;
        for(i=0;i<len;i++)
        {
            for(j=0;j<powerCount();j++)
            {
                if (table[j].size.equalsIgnoreCase(names[i]) == true)
                    temp[offset++] = table[j];
            }
        }
        
        temp[0].count = offset;
        return temp;
    }
    
    /** Decodes an 'encoded' string. The decode process basically entails
     * a bitwise XOR with 52017 on each character
     * 
	 * @param str The 'encoded' string
	 * @return The decoded string
	 */
    private static String decodeText( String str )
    {
        // The result always has the same length as str, one output char per input char; a null str
        // throws NullPointerException at str.length().
        int	i, len = str.length();
				
        char[] decoded = new char[len];

        // Every char is XORed with the same constant, which fits in 16 bits, so the cast back to
        // char keeps every bit of the result; since XOR with a fixed value undoes itself, applying
        // decodeText twice returns the original text.
        for(i=0; i<len; i++)
            decoded[i] = (char)(str.charAt(i) ^ 52017);
        
        // The String constructor copies decoded, so the local buffer is not shared with the
        // returned text.
        return new String(decoded);
    }
}
