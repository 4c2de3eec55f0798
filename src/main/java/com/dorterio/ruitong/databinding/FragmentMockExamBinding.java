/*
 * Turns the fragment_mock_exam layout into an object with typed public fields for its buttons,
 * images, list and texts. The inflate overloads create the view tree and pass its root to bind.
 * bind finds 13 child views by id, one after another, and gives up at the first one that is
 * absent. When all are present, the private constructor stores them together with the
 * ConstraintLayout root, which getRoot returns.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;

// 定义模拟考试界面Fragment的布局绑定类，实现ViewBinding接口
// ViewBinding是Android Jetpack的一部分，用于替代findViewById，提供类型安全的视图访问
public final class FragmentMockExamBinding implements ViewBinding {
  // 根视图 - 整个模拟考试界面的主容器布局，使用ConstraintLayout作为根布局
  @NonNull
  private final ConstraintLayout rootView;

  // 各个考试相关UI组件的引用，用于在Activity/Fragment中访问和操作这些视图
  // 开始考试按钮
  @NonNull
  public final Button btnStartTest;

  // 开始选择测试按钮
  @NonNull
  public final Button btnStartTestChoose;

  // 数字显示区域容器
  @NonNull
  public final ConstraintLayout clNum;

  // 章节测试背景图片
  @NonNull
  public final ImageView ivChapterTestBg;

  // 考试背景图片
  @NonNull
  public final ImageView ivExamBg;

  // 考试时间图标
  @NonNull
  public final ImageView ivExamTime;

  // 考试内容列表
  @NonNull
  public final RecyclerView recycleView;

  // 考试题目数量数字显示
  @NonNull
  public final TextView tvExamNum;

  // 考试题目数量文字标签
  @NonNull
  public final TextView tvExamNumText;

  // 考试时间数字显示
  @NonNull
  public final TextView tvExamTime;

  // 考试时间文字标签
  @NonNull
  public final TextView tvExamTimeText;

  // 模拟考试标题文字
  @NonNull
  public final TextView tvMockText;

  // 模拟考试副标题文字
  @NonNull
  public final TextView tvMockText1;

  // 私有构造函数 - 通过inflate/bind方法创建实例
  private FragmentMockExamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnStartTest,
      @NonNull Button btnStartTestChoose, @NonNull ConstraintLayout clNum,
      @NonNull ImageView ivChapterTestBg, @NonNull ImageView ivExamBg,
      @NonNull ImageView ivExamTime, @NonNull RecyclerView recycleView, @NonNull TextView tvExamNum,
      @NonNull TextView tvExamNumText, @NonNull TextView tvExamTime,
      @NonNull TextView tvExamTimeText, @NonNull TextView tvMockText,
      @NonNull TextView tvMockText1) {
    // 将根视图保存到实例变量中，供getRoot()方法返回
    this.rootView = rootView;
    // 初始化所有UI组件的引用，将它们赋值给对应的public final字段
    this.btnStartTest = btnStartTest;                   // 开始考试按钮
    // Assignment is positional. The two Button parameters sit next to each other, so swapping them
    // in bind's constructor call would compile and quietly exchange the start buttons.
    this.btnStartTestChoose = btnStartTestChoose;       // 开始选择测试按钮
    this.clNum = clNum;                                 // 数字显示区域容器
    this.ivChapterTestBg = ivChapterTestBg;             // 章节测试背景图片
    this.ivExamBg = ivExamBg;                           // 考试背景图片
    this.ivExamTime = ivExamTime;                       // 考试时间图标
    this.recycleView = recycleView;                     // 考试内容列表
    this.tvExamNum = tvExamNum;                         // 考试题目数量数字显示
    this.tvExamNumText = tvExamNumText;                 // 考试题目数量文字标签
    this.tvExamTime = tvExamTime;                       // 考试时间数字显示
    this.tvExamTimeText = tvExamTimeText;               // 考试时间文字标签
    this.tvMockText = tvMockText;                       // 模拟考试标题文字
    this.tvMockText1 = tvMockText1;                     // 模拟考试副标题文字
  }

  // 实现ViewBinding接口的核心方法 - 返回此绑定类对应的根视图
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The same root instance is returned every time, already typed as ConstraintLayout.
    return rootView;
  }

  // 静态工厂方法 - 使用默认参数创建FragmentMockExamBinding实例
  @NonNull
  public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater) {
    // 委托给完整版本的inflate方法，使用默认参数：无父容器，不附加到父容器
    return inflate(inflater, null, false);
  }

  // 静态工厂方法 - 完整版本的inflate方法
  // 参数详细说明：
  // @param inflater - LayoutInflater实例，用于将XML布局文件转换为视图对象
  // @param parent - 父容器，可以为null（独立使用）或ViewGroup（作为子视图添加到已有容器中）
  // @param attachToParent - 是否将新创建的视图树立即附加到指定的父容器中
  @NonNull
  public static FragmentMockExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // 使用LayoutInflater将fragment_mock_exam.xml布局文件实例化为View对象
    // 这个View就是布局文件中定义的根视图（ConstraintLayout）
    View root = inflater.inflate(R.layout.fragment_mock_exam, parent, false);
    // 如果需要将视图附加到父容器，则手动执行添加操作
    if (attachToParent) {
      // Inflating with the parent but without attaching keeps the root's layout params. Attachment
      // happens only here, and it needs a non-null parent whenever attachToParent is true, or it
      // throws NullPointerException.
      parent.addView(root);
    }
    // 调用bind方法创建并返回完整的绑定实例
    return bind(root);
  }

  // 静态工厂方法 - 将已创建的View绑定到FragmentMockExamBinding实例
  // 这是实际执行视图绑定逻辑的核心方法，负责查找和绑定所有UI组件
  @NonNull
  public static FragmentMockExamBinding bind(@NonNull View rootView) {
    // 局部变量，用于在找不到视图时提供详细的错误信息
    int id;
    // break jumps past this block to the error code. Only the all-found path returns from inside,
    // so falling out of the block means the current id was not found.
    missingId: {
      // 查找开始考试按钮
      id = R.id.btn_start_test;
      // A null result means no view under rootView carries this id. A view with the id but of a
      // class other than Button fails with ClassCastException at this assignment, not at the null
      // check.
      Button btnStartTest = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTest == null) {
        break missingId;  // 如果找不到，跳转到错误处理
      }

      // 查找开始选择测试按钮
      id = R.id.btn_start_test_choose;
      Button btnStartTestChoose = ViewBindings.findChildViewById(rootView, id);
      if (btnStartTestChoose == null) {
        break missingId;
      }

      // 查找数字显示区域容器
      id = R.id.cl_num;
      ConstraintLayout clNum = ViewBindings.findChildViewById(rootView, id);
      if (clNum == null) {
        break missingId;
      }

      // 查找章节测试背景图片
      id = R.id.iv_chapter_test_bg;
      ImageView ivChapterTestBg = ViewBindings.findChildViewById(rootView, id);
      if (ivChapterTestBg == null) {
        break missingId;
      }

      // 查找考试背景图片
      id = R.id.iv_exam_bg;
      ImageView ivExamBg = ViewBindings.findChildViewById(rootView, id);
      if (ivExamBg == null) {
        break missingId;
      }

      // 查找考试时间图标
      id = R.id.iv_exam_time;
      ImageView ivExamTime = ViewBindings.findChildViewById(rootView, id);
      if (ivExamTime == null) {
        break missingId;
      }

      // 查找考试内容列表
      id = R.id.recycleView;
      // The recycleView id name also appears in other bindings. The lookup is scoped to this root,
      // so each layout resolves its own list.
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // 查找考试题目数量数字显示
      id = R.id.tv_exam_num;
      TextView tvExamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNum == null) {
        break missingId;
      }

      // 查找考试题目数量文字标签
      id = R.id.tv_exam_num_text;
      TextView tvExamNumText = ViewBindings.findChildViewById(rootView, id);
      if (tvExamNumText == null) {
        break missingId;
      }

      // 查找考试时间数字显示
      id = R.id.tv_exam_time;
      TextView tvExamTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTime == null) {
        break missingId;
      }

      // 查找考试时间文字标签
      id = R.id.tv_exam_time_text;
      TextView tvExamTimeText = ViewBindings.findChildViewById(rootView, id);
      if (tvExamTimeText == null) {
        break missingId;
      }

      // 查找模拟考试标题文字
      id = R.id.tv_mock_text;
      TextView tvMockText = ViewBindings.findChildViewById(rootView, id);
      if (tvMockText == null) {
        break missingId;
      }

      // 查找模拟考试副标题文字
      id = R.id.tv_mock_text_1;
      // This is the final lookup. Only when it succeeds is the binding object created, so no field
      // is ever left null.
      TextView tvMockText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMockText1 == null) {
        // Beyond this point the constructor call casts rootView to ConstraintLayout, so bind must
        // be given the root of this layout and not some other view.
        break missingId;
      }

      // 所有视图绑定成功，创建并返回FragmentMockExamBinding实例
      return new FragmentMockExamBinding((ConstraintLayout) rootView, btnStartTest,
          btnStartTestChoose, clNum, ivChapterTestBg, ivExamBg, ivExamTime, recycleView, tvExamNum,
          tvExamNumText, tvExamTime, tvExamTimeText, tvMockText, tvMockText1);
    }
    // 错误处理：如果任何必需的视图组件无法找到，抛出包含缺失视图资源名称的异常
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the value set just before the failed lookup. If btn_start_test and
    // tv_mock_text_1 were both missing, the exception reports btn_start_test, because the search
    // stops at the first gap.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
