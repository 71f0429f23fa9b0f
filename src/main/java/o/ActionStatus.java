/*
 * Defines six outcome constants, each labelled with its own name, and parses text into one of
 * them. fromLabel upper-cases the input and picks a case index by string hash, confirmed with
 * equals. It then maps that index to a constant, so text it does not recognise gives ERROR rather
 * than an exception.
 */
package o;

public enum ActionStatus {
    ERROR("ERROR"),
    SUCCESS("SUCCESS"),
    NOACTION("NOACTION"),
    FAILURE("FAILURE"),
    CANCEL("CANCEL"),
    TIMEOUT("TIMEOUT");

    private final String label;

    private ActionStatus(String label) {
        this.label = label;
    }

    public static ActionStatus fromLabel(String str) {
        // Upper-casing makes matching case-insensitive, so "success" and "Success" both give
        // SUCCESS; a null argument fails here with NullPointerException.
        String upper = str.toUpperCase();
        char c;
        // Each case matches the hash of one accepted spelling and confirms it with equals, since
        // distinct strings can share a hash; 65535 marks no match.
        switch (upper.hashCode()) {
            case -1149187101:
                if (upper.equals("SUCCESS")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            case -595928767:
                if (upper.equals("TIMEOUT")) {
                    c = 6;
                    break;
                }
                c = 65535;
                break;
            case -368591510:
                if (upper.equals("FAILURE")) {
                    c = 4;
                    break;
                }
                c = 65535;
                break;
            case 66247144:
                if (upper.equals("ERROR")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 1334385268:
                // The underscored spelling is also accepted and maps to the same constant, so
                // "no_action" parses to NOACTION.
                if (upper.equals("NO_ACTION")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 1818912567:
                if (upper.equals("NOACTION")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 1980572282:
                if (upper.equals("CANCEL")) {
                    c = 5;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                return ERROR;
            case 1:
                return SUCCESS;
            case 2:
            case 3:
                return NOACTION;
            case 4:
                return FAILURE;
            case 5:
                return CANCEL;
            case 6:
                return TIMEOUT;
            // Unknown or empty text lands here, so a caller cannot tell a real "ERROR" from an
            // unparsed label.
            default:
                return ERROR;
        }
    }
}
