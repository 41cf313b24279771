package com.quavivio.watchlist.app.moreoptions.callbacks

import androidx.lifecycle.Observer

/** An Observer that hands each value to block. */
class ObserverAdapter(private val block: (Any?) -> Unit, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        block(value)
    }
}
