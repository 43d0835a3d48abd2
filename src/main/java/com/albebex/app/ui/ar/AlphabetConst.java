package com.albebex.app.ui.ar;

import com.albebex.app.R;

import java.util.Arrays;
import java.util.List;

/**
 * The tracing pictures of the scanned drawing pages: Gujarati digits 0 to 9. Arr[i] is the scanned
 * image id of the page, resArr[i] its picture with coloured start and end marks per stroke,
 * resBlueArr[i] the finished picture and resPointArr[i] its number of strokes.
 */
public final class AlphabetConst {

    private AlphabetConst() {
    }

    public static final String[] Arr = {
            "guj_digit_0", "guj_digit_1", "guj_digit_2", "guj_digit_3", "guj_digit_4",
            "guj_digit_5", "guj_digit_6", "guj_digit_7", "guj_digit_8", "guj_digit_9"
    };

    // Pages that hold only a digit to trace; they open the drawing directly.
    public static final List<String> GujDigitArr = Arrays.asList(Arr);

    public static final int[] resArr = {
            R.drawable.ar_guj_digit_0, R.drawable.ar_guj_digit_1, R.drawable.ar_guj_digit_2,
            R.drawable.ar_guj_digit_3, R.drawable.ar_guj_digit_4, R.drawable.ar_guj_digit_5,
            R.drawable.ar_guj_digit_6, R.drawable.ar_guj_digit_7, R.drawable.ar_guj_digit_8,
            R.drawable.ar_guj_digit_9
    };

    public static final int[] resBlueArr = {
            R.drawable.ar_guj_digit_0_done, R.drawable.ar_guj_digit_1_done, R.drawable.ar_guj_digit_2_done,
            R.drawable.ar_guj_digit_3_done, R.drawable.ar_guj_digit_4_done, R.drawable.ar_guj_digit_5_done,
            R.drawable.ar_guj_digit_6_done, R.drawable.ar_guj_digit_7_done, R.drawable.ar_guj_digit_8_done,
            R.drawable.ar_guj_digit_9_done
    };

    public static final int[] resPointArr = {1, 1, 1, 1, 1, 2, 1, 1, 1, 1};
}
