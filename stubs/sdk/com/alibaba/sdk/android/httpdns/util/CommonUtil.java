// Stand-in for the Alibaba HTTPDNS SDK's helpers (the SDK is not served here): arrays to and from
// comma-separated text, as kept in preferences. null stays null both ways; text that doesn't parse
// gives null.
package com.alibaba.sdk.android.httpdns.util;

import java.util.Objects;

public class CommonUtil {
    public static String stringArrayToString(String[] values) {
        return values == null ? null : String.join(",", values);
    }

    public static String[] parseStringArray(String text) {
        if (text == null) return null;
        return text.isEmpty() ? new String[0] : text.split(",", -1);
    }

    public static String intArrayToString(int[] values) {
        if (values == null) return null;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            if (i > 0) sb.append(',');
            sb.append(values[i]);
        }
        return sb.toString();
    }

    public static int[] parseIntArray(String text) {
        String[] parts = parseStringArray(text);
        if (parts == null) return null;
        int[] values = new int[parts.length];
        try {
            for (int i = 0; i < parts.length; i++) {
                values[i] = Integer.parseInt(parts[i].trim());
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return values;
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
