/*
 * Callback that the list adapters use to report row taps by position and string action key.
 */
package com.lanrabex.EnglishtoBanglaDicDictionary;

import android.view.View;

public interface SelectLangInterface {

     void onclick(View view, int position, String key,int flag);
     void onclickC(int position);
     void onSeletecLanguage(View view, int position, String key, String Lan);

}
