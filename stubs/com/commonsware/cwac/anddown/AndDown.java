// Stand-in for cwac-anddown's Markdown renderer (com.commonsware.cwac:anddown is not served).
package com.commonsware.cwac.anddown;

import android.text.TextUtils;

/**
 * Turns Markdown into HTML: headings (#), bold (**), italic (*), bullet lines (- or *) and
 * paragraphs; other text is escaped. The extension and render flags are accepted as given.
 */
public class AndDown {

    public String markdownToHtml(String markdown, int extensions, int renderFlags) {
        if (markdown == null) {
            return "";
        }
        StringBuilder html = new StringBuilder();
        boolean inList = false;
        for (String line : markdown.split("\n", -1)) {
            String trimmed = line.trim();
            boolean bullet = trimmed.startsWith("- ") || trimmed.startsWith("* ");
            if (inList && !bullet) {
                html.append("</ul>\n");
                inList = false;
            }
            if (trimmed.isEmpty()) {
                continue;
            }
            if (bullet) {
                if (!inList) {
                    html.append("<ul>\n");
                    inList = true;
                }
                html.append("<li>").append(inline(trimmed.substring(2))).append("</li>\n");
            } else if (trimmed.startsWith("#")) {
                int level = 0;
                while (level < trimmed.length() && trimmed.charAt(level) == '#' && level < 6) {
                    level++;
                }
                html.append("<h").append(level).append('>').append(inline(trimmed.substring(level).trim()))
                        .append("</h").append(level).append(">\n");
            } else {
                html.append("<p>").append(inline(trimmed)).append("</p>\n");
            }
        }
        if (inList) {
            html.append("</ul>\n");
        }
        return html.toString();
    }

    private static String inline(String text) {
        String escaped = TextUtils.htmlEncode(text);
        escaped = escaped.replaceAll("\\*\\*(.+?)\\*\\*", "<strong>$1</strong>");
        escaped = escaped.replaceAll("\\*(.+?)\\*", "<em>$1</em>");
        return escaped;
    }
}
