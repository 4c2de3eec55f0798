/*
 * Wraps the views of the fragment_learn layout in typed public fields, so a fragment can reach
 * them without its own findViewById calls. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up 23 child views by id, in the same order as the fields, and stops at
 * the first one it can't find. If every view is found, bind hands them all to the private
 * constructor, so an instance exists only when every field is non-null. getRoot gives back the
 * top-level ConstraintLayout for use as the fragment's content view.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.dorterio.ruitong.paint.WeekBar;
import com.necer.calendar.WeekCalendar;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

// 定义学习页面Fragment的布局绑定类，实现ViewBinding接口
public final class FragmentLearnBinding implements ViewBinding {
  // 根视图 - 整个学习页面的主容器布局，使用ConstraintLayout作为根布局
  @NonNull
  private final ConstraintLayout rootView;

  // 各个UI组件的引用，用于在Activity/Fragment中访问和操作这些视图
  // 课程内容容器
  @NonNull
  public final ConstraintLayout clCourse;

  // 轮播图空状态背景图片
  @NonNull
  public final ImageView ivBannerEmptyBg;

  // 课程空状态背景
  @NonNull
  public final ConstraintLayout ivCourseEmptyBg;

  // 学习下载按钮
  @NonNull
  public final ImageView ivLearnDownload;

  // 右侧箭头图标
  @NonNull
  public final ImageView ivRight;

  // "查看全部"功能区域
  @NonNull
  public final ConstraintLayout lookAll;

  // 轮播图控件
  @NonNull
  public final Banner rcLearn;

  // 主要内容列表
  @NonNull
  public final RecyclerView recycleView;

  // 学习类型列表
  @NonNull
  public final RecyclerView recycleViewLearnType;

  // 智能刷新布局
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  // "全部"标签文本
  @NonNull
  public final TextView tvAll;

  // "返回今天"文本
  @NonNull
  public final TextView tvBackToday;

  // 课程数量显示
  @NonNull
  public final TextView tvClassNum;

  // 课程标题
  @NonNull
  public final TextView tvClassTitle;

  // 课程空状态文本
  @NonNull
  public final TextView tvCourseEmptyText;

  // 课程文本
  @NonNull
  public final TextView tvCourseText;

  // 空状态文本
  @NonNull
  public final TextView tvEmptyText;

  // 学习文本
  @NonNull
  public final TextView tvLearnText;

  // 时间选择文本
  @NonNull
  public final TextView tvSelectTime;

  // 页面标题
  @NonNull
  public final TextView tvTitle;

  // 当日空状态文本
  @NonNull
  public final TextView tvTodayEmptyText;

  // 周栏
  @NonNull
  public final WeekBar weekBar;

  // 周历组件
  @NonNull
  public final WeekCalendar weekCalendar;

  // 私有构造函数 - 通过inflate/bind方法创建实例
  private FragmentLearnBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCourse, @NonNull ImageView ivBannerEmptyBg,
      @NonNull ConstraintLayout ivCourseEmptyBg, @NonNull ImageView ivLearnDownload,
      @NonNull ImageView ivRight, @NonNull ConstraintLayout lookAll, @NonNull Banner rcLearn,
      @NonNull RecyclerView recycleView, @NonNull RecyclerView recycleViewLearnType,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvAll,
      @NonNull TextView tvBackToday, @NonNull TextView tvClassNum,
      @NonNull TextView tvClassTitle, @NonNull TextView tvCourseEmptyText,
      @NonNull TextView tvCourseText, @NonNull TextView tvEmptyText, @NonNull TextView tvLearnText,
      @NonNull TextView tvSelectTime, @NonNull TextView tvTitle,
      @NonNull TextView tvTodayEmptyText, @NonNull WeekBar weekBar,
      @NonNull WeekCalendar weekCalendar) {
    // 将根视图保存到实例变量中，供getRoot()方法返回
    this.rootView = rootView;
    // 初始化所有UI组件的引用，将它们赋值给对应的public final字段
    this.clCourse = clCourse;                           // 课程内容容器
    // Each field is filled purely by its parameter's position. Many parameters share a type, such
    // as the ten TextViews, so swapping two arguments in bind's constructor call would still
    // compile but would wire views to the wrong fields.
    this.ivBannerEmptyBg = ivBannerEmptyBg;             // 轮播图空状态背景
    this.ivCourseEmptyBg = ivCourseEmptyBg;             // 课程空状态背景
    this.ivLearnDownload = ivLearnDownload;             // 学习下载按钮
    this.ivRight = ivRight;                             // 右侧箭头图标
    this.lookAll = lookAll;                             // "查看全部"功能区域
    this.rcLearn = rcLearn;                             // 轮播图控件
    this.recycleView = recycleView;                     // 主要内容列表
    this.recycleViewLearnType = recycleViewLearnType;   // 学习类型列表
    this.refreshLayout = refreshLayout;                 // 智能刷新布局
    this.tvAll = tvAll;                                 // "全部"标签文本
    this.tvBackToday = tvBackToday;                     // "返回今天"文本
    this.tvClassNum = tvClassNum;                       // 课程数量显示
    this.tvClassTitle = tvClassTitle;                   // 课程标题
    this.tvCourseEmptyText = tvCourseEmptyText;         // 课程空状态文本
    this.tvCourseText = tvCourseText;                   // 课程文本
    this.tvEmptyText = tvEmptyText;                     // 空状态文本
    this.tvLearnText = tvLearnText;                     // 学习文本
    this.tvSelectTime = tvSelectTime;                   // 时间选择文本
    this.tvTitle = tvTitle;                             // 页面标题
    this.tvTodayEmptyText = tvTodayEmptyText;           // 当日空状态文本
    this.weekBar = weekBar;                             // 周栏
    this.weekCalendar = weekCalendar;                   // 周历组件
  }

  // 实现ViewBinding接口的核心方法 - 返回此绑定类对应的根视图
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The field is typed ConstraintLayout, not View, so callers get the root's real type without a
    // cast, and every call returns the same object.
    return rootView;
  }

  // 静态工厂方法 - 使用默认参数创建FragmentLearnBinding实例
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater) {
    // 委托给完整版本的inflate方法，使用默认参数：无父容器，不附加到父容器
    return inflate(inflater, null, false);
  }

  // 静态工厂方法 - 完整版本的inflate方法
  // 参数说明：
  // @param inflater - LayoutInflater实例，用于将XML布局文件转换为视图对象
  // @param parent - 父容器，可以为null（独立使用）或ViewGroup（作为子视图添加）
  // @param attachToParent - 是否将新创建的视图树附加到指定的父容器
  @NonNull
  public static FragmentLearnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 使用LayoutInflater将fragment_learn.xml布局文件实例化为View对象
    // 这个View就是布局文件中定义的根视图
    View root = inflater.inflate(R.layout.fragment_learn, parent, false);
    // 如果需要将视图附加到父容器，则手动添加到父容器中
    if (attachToParent) {
      // The layout was inflated with attachToParent false but with the parent passed in, so the
      // parent can supply LayoutParams and the root's layout_ attributes are kept. The view is
      // only attached here. When attachToParent is true, parent must be non-null, or this call
      // throws NullPointerException.
      parent.addView(root);
    }
    // 调用bind方法创建并返回完整的绑定实例
    return bind(root);
  }

  // 静态工厂方法 - 将已创建的View绑定到FragmentLearnBinding实例
  // 这是实际执行视图绑定逻辑的核心方法，负责查找和绑定所有UI组件
  @NonNull
  public static FragmentLearnBinding bind(@NonNull View rootView) {
    // 局部变量，用于在找不到视图时提供详细的错误信息
    int id;
    // Each failed lookup breaks out of this labeled block to the code after it. The success path
    // returns from inside the block, so the code after it runs only when a view is missing. id is
    // always assigned before any break, so it names the lookup that failed.
    missingId: {
      // 查找课程内容容器
      id = R.id.cl_course;
      // findChildViewById returns null when no view under rootView has this id. It is generic, so
      // the result is cast to the declared type on assignment. A view that exists but has a
      // different class throws ClassCastException instead of reaching the null check.
      ConstraintLayout clCourse = ViewBindings.findChildViewById(rootView, id);
      if (clCourse == null) {
        break missingId;  // 如果找不到，跳转到错误处理
      }

      // 查找轮播图空状态背景图片
      id = R.id.iv_banner_empty_bg;
      ImageView ivBannerEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerEmptyBg == null) {
        break missingId;
      }

      // 查找课程空状态背景
      id = R.id.iv_course_empty_bg;
      // Despite the iv prefix, this view is declared as a ConstraintLayout, so the layout's
      // element with this id must be a ConstraintLayout or a subclass of it.
      ConstraintLayout ivCourseEmptyBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCourseEmptyBg == null) {
        break missingId;
      }

      // 查找学习下载按钮
      id = R.id.iv_learn_download;
      ImageView ivLearnDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivLearnDownload == null) {
        break missingId;
      }

      // 查找右侧箭头图标
      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // 查找"查看全部"功能区域
      id = R.id.look_all;
      ConstraintLayout lookAll = ViewBindings.findChildViewById(rootView, id);
      if (lookAll == null) {
        break missingId;
      }

      // 查找轮播图控件
      id = R.id.rc_learn;
      // Banner comes from a third-party library but is looked up and checked in the same way as
      // the framework widgets.
      Banner rcLearn = ViewBindings.findChildViewById(rootView, id);
      if (rcLearn == null) {
        break missingId;
      }

      // 查找主要内容列表
      id = R.id.recycleView;
      // Other layouts can use this same id name. The search is limited to this rootView, so a view
      // with the same id in another inflated layout is never picked up.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // 查找学习类型列表
      id = R.id.recycleView_learn_type;
      RecyclerView recycleViewLearnType = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewLearnType == null) {
        break missingId;
      }

      // 查找智能刷新布局
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // 查找"全部"标签文本
      id = R.id.tv_all;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      // 查找"返回今天"文本
      id = R.id.tv_back_today;
      TextView tvBackToday = ViewBindings.findChildViewById(rootView, id);
      if (tvBackToday == null) {
        break missingId;
      }

      // 查找课程数量显示
      id = R.id.tv_class_num;
      TextView tvClassNum = ViewBindings.findChildViewById(rootView, id);
      if (tvClassNum == null) {
        break missingId;
      }

      // 查找课程标题
      id = R.id.tv_class_title;
      TextView tvClassTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvClassTitle == null) {
        break missingId;
      }

      // 查找课程空状态文本
      id = R.id.tv_course_empty_text;
      TextView tvCourseEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseEmptyText == null) {
        break missingId;
      }

      // 查找课程文本
      id = R.id.tv_course_text;
      TextView tvCourseText = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseText == null) {
        break missingId;
      }

      // 查找空状态文本
      id = R.id.tv_empty_text;
      TextView tvEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyText == null) {
        break missingId;
      }

      // 查找学习文本
      id = R.id.tv_learn_text;
      TextView tvLearnText = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnText == null) {
        break missingId;
      }

      // 查找时间选择文本
      id = R.id.tv_select_time;
      TextView tvSelectTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTime == null) {
        break missingId;
      }

      // 查找页面标题
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // 查找当日空状态文本
      id = R.id.tv_today_empty_text;
      TextView tvTodayEmptyText = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayEmptyText == null) {
        break missingId;
      }

      // 查找周栏
      id = R.id.weekBar;
      // WeekBar is a project class. Its lookup still requires the view in the XML to be declared
      // with that class, or the assignment cast fails.
      WeekBar weekBar = ViewBindings.findChildViewById(rootView, id);
      if (weekBar == null) {
        break missingId;
      }

      // 查找周历组件
      id = R.id.weekCalendar;
      // This is the last lookup in the sequence. Only after it succeeds is the binding built, so a
      // partial binding with null fields can't be returned.
      WeekCalendar weekCalendar = ViewBindings.findChildViewById(rootView, id);
      if (weekCalendar == null) {
        // Past this check, all 23 lookups have succeeded. The constructor call below then casts
        // rootView to ConstraintLayout, so passing bind a root of any other class throws
        // ClassCastException.
        break missingId;
      }

      // 所有视图绑定成功，创建并返回FragmentLearnBinding实例
      return new FragmentLearnBinding((ConstraintLayout) rootView, clCourse, ivBannerEmptyBg,
          ivCourseEmptyBg, ivLearnDownload, ivRight, lookAll, rcLearn, recycleView,
          recycleViewLearnType, refreshLayout, tvAll, tvBackToday, tvClassNum, tvClassTitle,
          tvCourseEmptyText, tvCourseText, tvEmptyText, tvLearnText, tvSelectTime, tvTitle,
          tvTodayEmptyText, weekBar, weekCalendar);
    }
    // 错误处理：如果任何必需的视图组件无法找到，抛出包含缺失视图资源名称的异常
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only the first missing view in lookup order. For example, if both tv_all
    // and weekBar were absent, the search stops at tv_all and reports it, using the
    // package:type/entry form returned by getResourceName.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
