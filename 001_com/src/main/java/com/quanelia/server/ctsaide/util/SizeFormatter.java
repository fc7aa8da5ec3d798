/*
 * Turns a byte count into a number string and a unit (B, KB, MB or GB) by dividing by powers of
 * 1000; formatSize joins the two parts with no space between them.
 */
package com.quanelia.server.ctsaide.util;

import java.text.DecimalFormat;

public final class SizeFormatter {
    /**
     * The class has no state of its own and each call builds its own DecimalFormat, so one shared
     * instance serves every caller.
     */
    public static final SizeFormatter INSTANCE = new SizeFormatter();

    public final String formatSize(long size, boolean noDecimals) {
        String[] formatSizeParts = formatSizeParts(size, noDecimals);
        return formatSizeParts[0] + formatSizeParts[1];
    }

    // Returns the number and the unit separately, using 1000-based units.
    public final String[] formatSizeParts(long size, boolean noDecimals) {
        DecimalFormat decimalFormat;
        String[] parts = new String[2];
        if (noDecimals) {
            decimalFormat = new DecimalFormat("0");
        } else {
            decimalFormat = new DecimalFormat("0.0");
        }
        // Zero and negative sizes both come out as 0 and B.
        if (size <= 0) {
            parts[0] = "0";
            parts[1] = "B";
        } else if (size < 1000) {
            parts[0] = decimalFormat.format(size);
            parts[1] = "B";
        } else if (size < 1000000) {
            // Example: 1536 with noDecimals false gives 1.536, which formats as 1.5 with unit KB,
            // so formatSize returns 1.5KB.
            parts[0] = decimalFormat.format(((float) size) / 1000.0f);
            parts[1] = "KB";
        } else if (size < 1000000000) {
            parts[0] = decimalFormat.format((size * 1.0f) / 1000000);
            parts[1] = "MB";
        } else {
            // This branch uses its own one-decimal formatter, so noDecimals has no effect here;
            // 2500000000 gives 2.5GB.
            DecimalFormat decimalFormat2 = new DecimalFormat("0.0");
            decimalFormat2.setGroupingUsed(false);
            parts[0] = decimalFormat2.format((size * 1.0f) / 1.0E9f);
            parts[1] = "GB";
        }
        return parts;
    }
}
