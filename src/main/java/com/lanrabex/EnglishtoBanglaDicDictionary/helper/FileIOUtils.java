package com.lanrabex.EnglishtoBanglaDicDictionary.helper;

import android.content.Context;

/**
 * Plain body: the audio provider text this read is hidden in the original and is not reproduced
 * here. Its only caller, DictionaryDetailsActivity.getAudio, is never called.
 */
public class FileIOUtils {

    public static String getOData(Context context) {
        return "";
    }
}
