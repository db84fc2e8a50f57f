/*
 * Written from its caller (MediaUiHelpers2.parseMimeType: wu3.d matches "type/subtype", wu3.e one ";name=value"
 * parameter, quoted or not; new wu3(string, lowercased type, names and values)): a parsed media type.
 */
package unnamed;

import java.util.regex.Pattern;

public final class wu3 {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    public static final Pattern d = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern e = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|\"([^\"]*)\"))?");

    public final String mediaType;
    public final String type;
    public final String[] parameterNamesAndValues;

    public wu3(String mediaType, String type, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    @Override
    public String toString() {
        return mediaType;
    }
}
