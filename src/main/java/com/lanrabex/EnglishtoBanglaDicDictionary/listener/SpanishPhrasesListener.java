package com.lanrabex.EnglishtoBanglaDicDictionary.listener;

import com.lanrabex.EnglishtoBanglaDicDictionary.model.SpanishDataModel;

/**
 * Reports a tapped phrase row together with its position and whether its English half was tapped.
 */
public interface SpanishPhrasesListener {
    void selectedItem(int position, SpanishDataModel spanishDataModel, boolean isEnglish);
}
