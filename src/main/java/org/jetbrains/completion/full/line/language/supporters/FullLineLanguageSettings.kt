package org.jetbrains.completion.full.line.language.supporters

import com.intellij.ml.inline.completion.impl.kit.MultilinePolicyType
import com.intellij.ml.inline.completion.impl.relevance.FilterModelState

/**
 * Language settings that an experiment group may override; null means not overridden.
 */
class FullLineLanguageSettings {
    /**
     * All four start null, so a fresh instance reports that nothing is overridden.
     */
    var filterModelState: FilterModelState? = null
    var multilinePolicy: MultilinePolicyType? = null
    var formatterType: FormatterType? = null
    var multilinePostProcessorType: MultilinePostProcessorType? = null
}
