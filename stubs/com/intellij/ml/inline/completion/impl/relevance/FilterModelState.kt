// Stand-in for the host IDE's type of the same name, which is not here; holds only what this
// project uses.
package com.intellij.ml.inline.completion.impl.relevance

enum class FilterModelState {
    Silent,
    UseDefault,
    UseVersion2,
}
