package com.lanrabex.EnglishtoBanglaDicDictionary.listener;

import com.lanrabex.EnglishtoBanglaDicDictionary.model.SpanishDataModel;

/**
 * Reports a tapped phrase row together with its position and favourite state.
 */
public interface SpanishPhrasesListener {
    void selectedItem(int position, SpanishDataModel spanishDataModel, boolean isFavourite);
}
