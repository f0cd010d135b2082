// Stand-in for the host IDE's type of the same name, which is not here; holds only what this
// project uses.
package com.intellij.ml.inline.completion.impl.kit

enum class MultilinePolicyType {
    SUITABLE,
    ENFORCED,
}
