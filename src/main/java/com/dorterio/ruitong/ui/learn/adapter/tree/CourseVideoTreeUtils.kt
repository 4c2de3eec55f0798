/*
 * Turns a nested ReviewVideo list into a tree of FirstNode to FourthNode objects for a
 * BaseNodeAdapter, and runs single selection among sibling nodes in that adapter. parse resets the
 * shared nestedCount, then one of two recursive walkers builds the nodes: getNode picks a class
 * from the computed depth, and getLBNode picks one from the rank string. singleNodeItemSelect
 * collapses expandable siblings, swaps in fresh data for the chosen child, and writes the
 * previously chosen node back using lastSingleData, which is kept between calls until
 * clearNodeSingleSelect drops it.
 */
package com.dorterio.ruitong.ui.learn.adapter.tree

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseExpandNode
import com.chad.library.adapter.base.entity.node.BaseNode
import com.dorterio.ruitong.ui.learn.bean.ReviewVideo
import com.dorterio.ruitong.ui.learn.bean.tree.FirstNode
import com.dorterio.ruitong.ui.learn.bean.tree.FourthNode
import com.dorterio.ruitong.ui.learn.bean.tree.SecondNode
import com.dorterio.ruitong.ui.learn.bean.tree.ThirdNode

import timber.log.Timber
import kotlin.math.max

object CourseVideoTreeUtils {
    /**
     * Deepest list level reached during the current parse; the top-level list counts as 1, so an
     * empty input leaves it at 0.
     */
    private var nestedCount = 0

    fun parse(type: Int?=0,list: List<ReviewVideo>): Pair<List<BaseNode>,Int> {
        val data = mutableListOf<BaseNode>()
        // The reset is needed because the object is a singleton, and the value would otherwise
        // carry over from an earlier parse.
        nestedCount =0
        if (list.isNotEmpty()) {
            // A null type or any value other than 1 uses the depth-based walk.
            if(type==1){
                this.lbNestedParse(list, data, 1)
            }else {
                this.nestedParse(list, data, 1)
            }
        }
        Timber.d("CourseVideoTreeUtils:nestedCount：%d ",nestedCount)

        return data to nestedCount
    }

    /**
     * Returns the level of the last item in data: a leaf is 4, and a parent is one less than what
     * its children returned. So a parent of leaves becomes a ThirdNode, its parent a SecondNode,
     * and the next one up a FirstNode.
     */
    private fun nestedParse(
        data: List<ReviewVideo>,
        result: MutableList<BaseNode>,
        nested: Int,
    ): Int {
        nestedCount =  max(nestedCount,nested)
        var level = 0
        data.forEachIndexed { index, item ->
            item.children.let {
                if (it.isNotEmpty()) {
                    val newList = mutableListOf<BaseNode>()
                    // level is overwritten for each item, so only the last child's result decides
                    // the value returned upward.
                    level = nestedParse(it, newList, nested + 1) - 1
                    result.add(getNode(level, item,index, newList))
                } else result.add(getNode(4, item,index, null)).also { level = 4 }
            }

        }
        return level
    }

    /**
     * Same walk as nestedParse, but each node's class comes from the item's rank, so the returned
     * level never changes which class is built.
     */
    private fun lbNestedParse(
        data: List<ReviewVideo>,
        result: MutableList<BaseNode>,
        nested: Int,
    ): Int {
        nestedCount =  max(nestedCount,nested)
        var level = 0
        data.forEachIndexed { index, item ->
            item.children.let {
                if (it.isNotEmpty()) {
                    val newList = mutableListOf<BaseNode>()
                    level = lbNestedParse(it, newList, nested + 1) - 1
                    result.add(getLBNode(level, item,index, newList))
                } else result.add(getLBNode(4, item,index, null)).also { level = 4 }
            }

        }
        return level
    }

    /**
     * Levels outside 1..4 give an EmptyNode; for example, a fourth parent level above the leaves
     * computes 0.
     */
    private fun getNode(level: Int, data: ReviewVideo,index:Int, list: List<BaseNode>?): BaseNode {
        return when (level) {
            1 ->  FirstNode(list, data).also { it.index = index}
            2 -> SecondNode(list, data).also { it.index = index}
            3 -> ThirdNode(list, data).also { it.index = index}
            4 -> FourthNode(data).also { it.index = index}
            else -> EmptyNode()
        }
    }
    private fun getLBNode(level: Int, data: ReviewVideo,index:Int, list: List<BaseNode>?): BaseNode {
        // Rank "1" maps to SecondNode, so this tree has no FirstNode; unknown ranks give an
        // EmptyNode.
        return when (data.rank) {
            "1" -> SecondNode(list, data).also { it.index = index}
            "2" -> ThirdNode(list, data).also { it.index = index}
            "3" -> FourthNode(data).also { it.index = index}
            else -> EmptyNode()
        }
    }

    fun interface OnGetNestedCount {
        fun get():Int
    }

    /**
     * The callback is shared by every caller of this object and fires only when the selected node
     * is a FourthNode.
     */
    private var onNodeItemClick: ((ReviewVideo) -> Unit)? = null
    fun setOnNodeItemClick(itemClick: ((ReviewVideo) -> Unit)? = null) {
        onNodeItemClick = itemClick
    }

    /**
     * 扁平节点的单选逻辑
     *
     * @param adapter
     * @param curNode 当前选中的节点item
     * @param curNodeIndex 当前选中的节点item的位置
     * @param getNewData 对于当前选中子节点进行初始化获取新数据
     */
    @JvmStatic
    fun singleNodeItemSelect(adapter: BaseNodeAdapter,
                                 curNode: BaseNode,
                                 curNodeIndex: Int,
                                 getNewData:(()->BaseNode)) {
        val data = adapter.data
        val parentNodePosition = adapter.findParentNode(curNode)
        // Stops when the node has no parent in the flat list or the position is past its end.
        if (parentNodePosition == -1 ) return
        if(parentNodePosition >= data.size)return
        val parentNode = data.getOrNull(parentNodePosition)
        // Also stops when curNodeIndex lies outside the parent's children, or when the parent has
        // no children.
        if (curNodeIndex >= (parentNode?.childNode?.size ?: 0)) return
        //  parentNodePosition + 1 是第一个子节点的的位置， 结合curNodeIndex 可以遍历出需要收起的节点，和获取到最终更新的节点的位置
        parentNode?.childNode?.forEachIndexed { index, baseNode ->
            if (baseNode is BaseExpandNode) {
                adapter.collapse(parentNodePosition + 1 + index, true)
            }
        }
        // The result of getNewData goes into the parent's child list, while curNode itself is what
        // gets saved in lastSingleData.
        adapter.nodeSetData(parentNode!!, curNodeIndex, getNewData())
        if(curNode is FourthNode){
            onNodeItemClick?.invoke(curNode.video)
        }
        // Puts back the node saved by the previous call. Under the same parent it is set directly;
        // otherwise its selected flag is cleared first and compatibleNodeSetData handles a
        // collapsed or absent parent.
        lastSingleData?.apply {
            if (first == parentNode) {
                adapter.nodeSetData(first, third, second)
            } else {
                // Skips the restore when the old parent's child list no longer reaches the saved
                // index.
                if (first.childNode == null || third >= first.childNode!!.size){return@apply}
                (second as FourthNode).isSelected = false
                compatibleNodeSetData(adapter, first, third, second)
            }
        }
        lastSingleData = Triple(parentNode,curNode,curNodeIndex)
    }

    /**
     * Replaces a child in the parent's child list and, when that child is shown, in the adapter's
     * flat data as well.
     */
    private fun compatibleNodeSetData(adapter: BaseNodeAdapter,parentNode: BaseNode,childIndex:Int,data: BaseNode){
        if (parentNode.childNode == null || childIndex >= parentNode.childNode!!.size)return
        // A collapsed parent has no visible rows for its children, so only the model list changes.
        if (parentNode is BaseExpandNode && !parentNode.isExpanded){
            parentNode.childNode!![childIndex] = data
            return
        }
        //计算position
        val parentPos = adapter.data.indexOf(parentNode)
        if (parentPos == -1) {
            parentNode.childNode!![childIndex] = data
            return
        }
        // This is the flat position without open siblings; the loop then adds the child counts of
        // expanded earlier siblings. For example, a parent at 5 with childIndex 2 and sibling 0
        // expanded with 3 children gives 5 + 1 + 2 + 3 = 11.
        val i = parentPos+1+childIndex
        var index = 0
        if (childIndex > 0) {
            for (index2 in childIndex - 1 downTo 0) {
                val baseNode = parentNode.childNode!![index2]
                if (baseNode is BaseExpandNode && baseNode.isExpanded) {
                    index += baseNode.childNode?.size?:0
                }
            }
        }
        adapter.setData(index + i, data)
        parentNode.childNode!![childIndex] = data
    }

    /**
     * Holds the parent, the original node and the child index of the last selection; it is null
     * before the first selection and after clearNodeSingleSelect.
     */
    private var lastSingleData: Triple<BaseNode,BaseNode,Int>? = null
    fun clearNodeSingleSelect(){
        lastSingleData = null
    }

    /**
     * Fallback node without children, built when no level or rank matches.
     */
    class EmptyNode(override val childNode: MutableList<BaseNode>? = null):BaseNode()
}
