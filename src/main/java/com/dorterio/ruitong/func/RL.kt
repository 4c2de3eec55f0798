package com.dorterio.ruitong.func

/**
 * REFRESH_END and LOAD_MORE_END both mean no more data, after a refresh or a load-more.
 */
enum class RL {
  REFRESH,      //        可刷新
  REFRESH_END,  //  没有更多数据了
  LOAD_MORE,    //  可加载
  LOAD_MORE_END,  //  没有更多数据了
  FAILED
}
