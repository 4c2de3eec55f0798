/*
 * Returns a new, separate NodeTreeAdapter each time this function object is invoked.
 */
package com.dorterio.ruitong.ui.learn

import com.dorterio.ruitong.ui.learn.adapter.tree.NodeTreeAdapter

object NodeTreeAdapterFactory: () -> NodeTreeAdapter {
    override fun invoke() = NodeTreeAdapter()

}
