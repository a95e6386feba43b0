/**
 * Normalizes number strings and checks them against a character set and token placement rules,
 * using tokens held in static fields. The static initializer runs decodeString over each token
 * field once when the class loads, so every static method sees only decoded tokens.
 * normalizeNumber trims the input, then applies its rewrites one after another, each working on
 * the result of the previous one. It calls matchesNumberFormat near the end on the part before the
 * split token. matchesNumberFormat checks the characters and, when asked, hands the placement
 * checks to isWellFormedNumber.
 */
public class NumericStringNormalizer {

    private String attrNormalizedNum;
    private String attrExceptionString;

    /**
     * Each token field starts with its stored form and is overwritten with its decoded form in the
     * static block below; the JVM runs that block before any static method can read these fields.
     */
    private static String strEmptyString = "";
    private static String strSeparatorToken = "";
    private static String strSplitToken = "";
    private static String strFirstSignToken = "";
    private static String strSecondSignToken = "";
    private static String strFallbackValue = "";
    private static String strPrefixToken = "";
    private static String strTrimToken = "";
    private static String strStopToken = "";
    private static String strAllowedChars = "";

    static {
        // Each assignment reads and writes only its own field, so the order of these lines does
        // not change the results.
        strEmptyString = decodeString(strEmptyString);
        strSeparatorToken = decodeString(strSeparatorToken);
        strSplitToken = decodeString(strSplitToken);
        strFirstSignToken = decodeString(strFirstSignToken);
        strSecondSignToken = decodeString(strSecondSignToken);
        strFallbackValue = decodeString(strFallbackValue);
        strPrefixToken = decodeString(strPrefixToken);
        strTrimToken = decodeString(strTrimToken);
        strStopToken = decodeString(strStopToken);
        strAllowedChars = decodeString(strAllowedChars);
    }

    public NumericStringNormalizer(String strNormalizedNum, String strExceptionString) {
        attrNormalizedNum = strNormalizedNum;
        attrExceptionString = strExceptionString;
    }

    /**
     * Checks that every character of strNum occurs in strLegalPattern and,
     * if requested, that the tokens in strNum are placed correctly.
     */
    public static boolean matchesNumberFormat(String strLegalPattern,
            String strNum, boolean checkPlacement) {

        // The scan covers index 0 up to, but not including, the last position where strEmptyString
        // occurs in strNum; if it does not occur, lastIndexOf gives -1 and the loop does not run.
        int attrIntPositionOfLastEmptyString = strNum
                .lastIndexOf(NumericStringNormalizer.strEmptyString);
        for (int index = 0; index < attrIntPositionOfLastEmptyString; index++) {
            // indexOf(char) returns -1 for an absent char, and a single absent char is enough to
            // reject the string.
            if (strLegalPattern.indexOf(strNum.charAt(index)) == -1) { // not found

                return false;
            }
        }

        // if made it here, no illegal characters were found
        if ((checkPlacement)) {
            // Placement is checked only after the character scan has passed, because
            // isWellFormedNumber assumes every char is legal.
            if (!NumericStringNormalizer.isWellFormedNumber(strNum)) {
                return false;
            }
        }

        return true;
    }

    /**
     * A helper method that checks the placement of the separator, split and
     * sign tokens in the number.
     *
     * NOTE: this is a private method because it assumes that all characters
     * in the string are from the legal set of characters.
     *
     * @param strNum
     * @return true or false
     */
    private static boolean isWellFormedNumber(String strNum) {
        // replace all , with . for comparison
        String strNumLocal = strNum.replace(',', '.');

        // the separator token may occur only once
        if (strNumLocal.indexOf(strSeparatorToken) != strNumLocal
                .lastIndexOf(strSeparatorToken)) {
            return false;
        }

        // 'e' is folded to 'E' only after the separator check, so the searches that follow see one
        // case for both letters.
        strNumLocal = strNumLocal.replace('e', 'E');

        // Without the split token, sign tokens are accepted only at index 0; with it, every check
        // is made relative to the first position of the split token.
        if (strNumLocal.indexOf(strSplitToken) == -1) {

            // without a split token, sign tokens are only allowed at the start
            if (strNumLocal.lastIndexOf(strFirstSignToken) > 0) {
                // lastIndexOf > 0 means an occurrence somewhere other than index 0; no occurrence
                // (-1) or a single one at index 0 passes.
                return false;
            }

            if (strNumLocal.lastIndexOf(strSecondSignToken) > 0) {
                return false;
            }
        } else {

            // the separator token must not follow the split token
            if (strNumLocal.indexOf(strSeparatorToken) > strNumLocal
                    .indexOf(strSplitToken)) {
                return false;

            }

            // the split token may occur only once
            if (strNumLocal.indexOf(strSplitToken) != strNumLocal
                    .lastIndexOf(strSplitToken)) {
                return false;
            }

            // a later sign token must directly follow the split token
            if (strNumLocal.lastIndexOf(strFirstSignToken) > 0) {
                // For example, with the split token first at index 3, the last first sign token
                // must be at index 4.
                if (strNumLocal.indexOf(strSplitToken) != strNumLocal
                        .lastIndexOf(strFirstSignToken) - 1) {
                    return false;
                }
            }

            if (strNumLocal.lastIndexOf(strSecondSignToken) > 0) {
                if (strNumLocal.indexOf(strSplitToken) != strNumLocal
                        .lastIndexOf(strSecondSignToken) - 1) {
                    return false;
                }
            }

            // at most 4 chars may follow the split token
            if (strNumLocal.lastIndexOf(strEmptyString)
                    - (strNumLocal.indexOf(strSplitToken) + 1) > 4) {
                return false;
            } else if (strNumLocal.lastIndexOf(strEmptyString)
                    - (strNumLocal.indexOf(strSplitToken) + 1) == 4) {

                // with 4 chars, the first of them must be '+' or '-'
                if ((strNumLocal.charAt(strNumLocal.indexOf(strSplitToken) + 1) != '+')
                        && (strNumLocal.charAt(strNumLocal
                                .indexOf(strSplitToken) + 1) != '-')) {
                    return false;
                }
            }

            // no sign token between the start and the split token
            if (strNumLocal.indexOf(strFirstSignToken, 1) != -1
                    && strNumLocal.indexOf(strFirstSignToken, 1) < strNumLocal
                            .indexOf(strSplitToken)) {
                return false;
            }

            // As with the first sign token, the search starts at index 1, so an occurrence at
            // index 0 passes; only one found before the first position of the split token rejects.
            if (strNumLocal.indexOf(strSecondSignToken, 1) != -1
                    && strNumLocal.indexOf(strSecondSignToken, 1) < strNumLocal
                            .indexOf(strSplitToken)) {
                return false;
            }

        }

        return true;
    }

    /**
     * The input must not be null, since trim is called on it directly.
     */
    public static String normalizeNumber(String strNum) {
        // Holds the padding built for the split part; it is reset between the two padding blocks
        // below.
        String strZeroFiller = strEmptyString;

        // remove space
        String strOutput = strNum.trim();

        // When strEmptyString last occurs at index 0, the trimmed input is replaced by
        // strFallbackValue.
        if (strOutput.lastIndexOf(strEmptyString) == 0) {
            strOutput = strFallbackValue;
        }

        // change all 'e's to 'E's and commas to dots
        strOutput = strOutput.replace('e', 'E').replace(',', '.');

        int splitIndex = strOutput.indexOf(strSplitToken);
        if (splitIndex != -1) {
            // A split token at index 0 replaces the whole value with strFallbackValue.
            if (splitIndex == 0) {
                strOutput = strFallbackValue;
            }
            // splitIndex was taken before any fallback substitution, so it is compared against the
            // current string. When the split token sits just before the last strEmptyString
            // position, every 'E' becomes a space and the result is trimmed.
            if (strOutput.lastIndexOf(strEmptyString) - 1 == splitIndex) {
                strOutput = strOutput.replace('E', ' ').trim();
            }
        }
        // If the first sign token is not at index 0 but is just before the last strEmptyString
        // position, the string is cut to end two places before that position. For example, a last
        // position of 6 keeps indices 0 to 3.
        if (strOutput.indexOf(strFirstSignToken) != 0
                && strOutput.indexOf(strFirstSignToken) == strOutput.lastIndexOf(strEmptyString) - 1) {
            strOutput = strOutput.substring(0, strOutput.lastIndexOf(strEmptyString) - 2);
        }
        if (strOutput.indexOf(strSecondSignToken) != 0
                && strOutput.indexOf(strSecondSignToken) == strOutput.lastIndexOf(strEmptyString) - 1) {
            strOutput = strOutput.substring(0, strOutput.lastIndexOf(strEmptyString) - 2);
        }
        // With the second sign token at index 0, a '+' that is also just before the last
        // strEmptyString position makes every '+' a '0'. Otherwise every '+' becomes a space and
        // the trim removes only the spaces at the ends.
        if (strOutput.indexOf(strSecondSignToken) == 0) {
            if (strOutput.indexOf(strSecondSignToken) == strOutput.lastIndexOf(strEmptyString) - 1) {
                strOutput = strOutput.replace('+', '0');
            } else {
                strOutput = strOutput.replace('+', ' ').trim();
            }
        }
        // When the first sign token at index 0 is followed by the separator at index 1, its
        // leading char is replaced by strPrefixToken.
        if (strOutput.indexOf(strFirstSignToken) == 0 && strOutput.indexOf(strSeparatorToken) == 1) {
            strOutput = strPrefixToken + strOutput.substring(1);
        }
        // A leading separator gets strFallbackValue put in front of it.
        if (strOutput.indexOf(strSeparatorToken) == 0) {
            strOutput = strFallbackValue + strOutput;
        }
        // A separator just before the last strEmptyString position is cut off.
        if (strOutput.indexOf(strSeparatorToken) == strOutput.lastIndexOf(strEmptyString) - 1) {
            strOutput = strOutput.substring(0, strOutput.lastIndexOf(strEmptyString) - 1);
        }

        // strip leading tokens until the number no longer changes
        int stripping = 1;
        // The loop is skipped when the separator is at index 1. Each pass either rewrites the
        // front of the string or clears stripping.
        if (strOutput.indexOf(strSeparatorToken) != 1) {
            while (stripping == 1) {
                // This clears the flag when strFallbackValue occurs at most once (first and last
                // positions equal, both -1 included) and the char before the last strEmptyString
                // position is '0'. The rest of the pass still runs.
                if (strOutput.lastIndexOf(strFallbackValue) == strOutput.indexOf(strFallbackValue)
                        && strOutput.charAt(strOutput.lastIndexOf(strEmptyString) - 1) == '0') {
                    stripping = 0;
                }
                // With the first sign token at index 0 and strFallbackValue at index 1, the two
                // leading chars are replaced by the first sign token, unless the separator is at
                // index 2, which ends the loop.
                if (strOutput.indexOf(strFirstSignToken) == 0 && strOutput.indexOf(strFallbackValue) == 1) {
                    if (strOutput.indexOf(strSeparatorToken) != 2) {
                        strOutput = strFirstSignToken + strOutput.substring(2);
                    }
                    if (strOutput.indexOf(strSeparatorToken) == 2) {
                        stripping = 0;
                    }
                } else if (strOutput.indexOf(strFallbackValue) == 0) {
                    // A leading strFallbackValue loses its first char, and the loop ends once the
                    // separator reaches index 1.
                    strOutput = strOutput.substring(1);
                    if (strOutput.indexOf(strSeparatorToken) == 1) {
                        stripping = 0;
                    }
                } else {
                    stripping = 0;
                }
                // If the first sign token ends up just before the last strEmptyString position,
                // the whole value becomes strFallbackValue and the loop stops.
                if (strOutput.indexOf(strFirstSignToken) == strOutput.lastIndexOf(strEmptyString) - 1) {
                    strOutput = strFallbackValue;
                    stripping = 0;
                }
            }
        }

        // remove zeros in front of the trim token
        int trimIndex = strOutput.indexOf(strTrimToken);
        // Both indices are taken before the loop edits the string. The loop walks left from just
        // before the trim token, deleting '0' chars while the index stays above 2. For example,
        // with the trim token at 6, '0' at 5 and 4, and '1' at 3, indices 5 and 4 are deleted and
        // the loop stops at 3.
        int separatorIndex = strOutput.indexOf(strSeparatorToken);
        if (trimIndex != -1 && separatorIndex != -1) {
            for (int index = trimIndex - 1; index > 2 && strOutput.charAt(index) == '0'; index--) {
                strOutput = strOutput.substring(0, index) + strOutput.substring(index + 1);
                if (strOutput.equals(strStopToken)) {
                    break;
                }
            }
            // separatorIndex still holds its pre-loop value; when it sits right before the current
            // trim token, the separator is removed.
            if (separatorIndex == strOutput.indexOf(strTrimToken) - 1) {
                strOutput = strOutput.substring(0, separatorIndex) + strOutput.substring(separatorIndex + 1);
            }
        }

        // pad the part after the split token with zeros
        if (strOutput.indexOf(strSplitToken) != -1) {
            // exponentLength counts positions from just after the split token to the last
            // strEmptyString position; both padding blocks run only when it is 3 or less.
            int exponentLength = strOutput.lastIndexOf(strEmptyString) - (strOutput.indexOf(strSplitToken) + 1);
            if (exponentLength <= 3) {
                if (strOutput.charAt(strOutput.indexOf(strSplitToken) + 1) == '+') {
                    // count runs from 1 to 4 - exponentLength, so 4 - exponentLength zeros are
                    // added. For example, exponentLength 2 gives "00", inserted right after the
                    // sign char that follows the split token.
                    for (int count = 1; count < 5 - exponentLength; count++) {
                        strZeroFiller = strZeroFiller + '0';
                    }
                    strOutput = strOutput.substring(0, strOutput.indexOf(strSplitToken) + 2) + strZeroFiller
                            + strOutput.substring(strOutput.indexOf(strSplitToken) + 2, strOutput.lastIndexOf(strEmptyString));
                } else if (strOutput.charAt(strOutput.indexOf(strSplitToken) + 1) == '-') {
                    for (int count = 1; count < 5 - exponentLength; count++) {
                        strZeroFiller = strZeroFiller + '0';
                    }
                    strOutput = strOutput.substring(0, strOutput.indexOf(strSplitToken) + 2) + strZeroFiller
                            + strOutput.substring(strOutput.indexOf(strSplitToken) + 2, strOutput.lastIndexOf(strEmptyString));
                }
                strZeroFiller = strEmptyString;
            }
            // This reuses exponentLength from before the padding above. If the char after the
            // split token is neither '+' nor '-', the filler is the second sign token plus 3 -
            // exponentLength zeros. After '+' it is strEmptyString, and after '-' it keeps the
            // reset value.
            if (exponentLength <= 3) {
                if (strOutput.charAt(strOutput.indexOf(strSplitToken) + 1) != '+') {
                    if (strOutput.charAt(strOutput.indexOf(strSplitToken) + 1) != '-') {
                        strZeroFiller = strSecondSignToken;
                        for (int count = 1; count < 4 - exponentLength; count++) {
                            strZeroFiller = strZeroFiller + '0';
                        }
                    }
                } else {
                    strZeroFiller = strEmptyString;
                }
                // The filler goes directly after the split token, followed by the rest of the
                // string up to the last strEmptyString position.
                strOutput = strOutput.substring(0, strOutput.indexOf(strSplitToken) + 1) + strZeroFiller
                        + strOutput.substring(strOutput.indexOf(strSplitToken) + 1, strOutput.lastIndexOf(strEmptyString));
            }
            // drop the split part when it consists only of zeros
            for (int index = strOutput.indexOf(strSplitToken) + 2; index < strOutput.lastIndexOf(strEmptyString)
                    && strOutput.charAt(index) == '0'; index++) {
                // The scan starts two places past the split token and runs while chars are '0'.
                // Reaching the char just before the last strEmptyString position means all were
                // zeros, so the split token and everything after it are dropped.
                if (index == strOutput.lastIndexOf(strEmptyString) - 1) {
                    strOutput = strOutput.substring(0, strOutput.indexOf(strSplitToken));
                    break;
                }
            }
        }
        if (strOutput.indexOf(strSplitToken) != -1) {
            String strMantissa = strOutput.substring(0, strOutput.indexOf(strSplitToken));
            // Only the character check is applied here (checkPlacement is false); if the part
            // before the split token passes it, the whole value becomes strFallbackValue.
            if (matchesNumberFormat(strAllowedChars, strMantissa, false)) {
                strOutput = strFallbackValue;
            }
        }
        // When the first '0' is just before the last strEmptyString position and the first '.'
        // sits right before it, both chars are cut off.
        if (strOutput.indexOf('0') != -1 && strOutput.indexOf('.') != -1
                && strOutput.indexOf('0') == strOutput.lastIndexOf(strEmptyString) - 1
                && strOutput.indexOf('.') == strOutput.lastIndexOf(strEmptyString) - 2) {
            strOutput = strOutput.substring(0, strOutput.lastIndexOf(strEmptyString) - 2);
        }

        return strOutput;
    }

    /**
     * Each char is XORed with a fixed mask; the cast to char keeps only the low 16 bits. The
     * output has the same length as the input, and running it twice restores the input.
     */
    private static String decodeString(String strToBeDecoded) {
        char charDecodedString[];
        String strDecoded;

        charDecodedString = new char[strToBeDecoded.length()];

        for (int index = 0; index < strToBeDecoded.length(); index++) {
            charDecodedString[index] = (char) (strToBeDecoded.charAt(index) ^ 0xffffba46);
        }
        strDecoded = new String(charDecodedString);

        return strDecoded;
    }

}
