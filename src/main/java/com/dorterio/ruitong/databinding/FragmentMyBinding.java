/*
 * Collects the views of the fragment_my layout, whose root is a RelativeLayout, into typed public
 * fields. The inflate methods build the tree and send its root to bind. bind resolves 14 child
 * views by id in a fixed sequence and fails at the first one missing. Only when all are found does
 * it call the private constructor, so every field of an instance is non-null. getRoot hands back
 * the RelativeLayout root.
 */
package com.dorterio.ruitong.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dorterio.ruitong.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

// 定义"我的"页面Fragment的布局绑定类，实现ViewBinding接口
// ViewBinding是Android Jetpack的一部分，用于替代findViewById，提供类型安全的视图访问
public final class FragmentMyBinding implements ViewBinding {
  // 根视图 - 整个"我的"页面的主容器布局，使用RelativeLayout作为根布局
  @NonNull
  private final RelativeLayout rootView;

  // 各个UI组件的引用，用于在Activity/Fragment中访问和操作这些视图
  // 拨打电话按钮
  @NonNull
  public final Button btnCallPhone;

  // 顾问信息容器
  @NonNull
  public final ConstraintLayout clGw;

  // 用户头像图片
  @NonNull
  public final ImageView ivAvatar;

  // 页面背景图片
  @NonNull
  public final ImageView ivBg;

  // 设置图标按钮
  @NonNull
  public final ImageView ivMySet;

  // "我的"页面图标（yy）
  @NonNull
  public final ImageView ivMyYy;

  // "我的"页面图标（zxj）
  @NonNull
  public final ImageView ivMyZxj;

  // 功能列表视图
  @NonNull
  public final RecyclerView recycleView;

  // 智能刷新布局
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  // 编辑资料文字按钮
  @NonNull
  public final TextView tvEditZl;

  // 顾问姓名文字
  @NonNull
  public final TextView tvGwName;

  // 顾问相关文字
  @NonNull
  public final TextView tvGwText;

  // 我的金额文字
  @NonNull
  public final TextView tvMyMoney;

  // 我的昵称文字
  @NonNull
  public final TextView tvMyNickname;

  // 私有构造函数 - 通过inflate/bind方法创建实例
  private FragmentMyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnCallPhone,
      @NonNull ConstraintLayout clGw, @NonNull ImageView ivAvatar, @NonNull ImageView ivBg,
      @NonNull ImageView ivMySet, @NonNull ImageView ivMyYy, @NonNull ImageView ivMyZxj,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvEditZl, @NonNull TextView tvGwName, @NonNull TextView tvGwText,
      @NonNull TextView tvMyMoney, @NonNull TextView tvMyNickname) {
    // 将根视图保存到实例变量中，供getRoot()方法返回
    this.rootView = rootView;
    // 初始化所有UI组件的引用，将它们赋值给对应的public final字段
    this.btnCallPhone = btnCallPhone;           // 拨打电话按钮
    // Fields map to parameters by position only. The five TextView and four ImageView parameters
    // mean that reordering arguments in bind would compile and swap views between fields.
    this.clGw = clGw;                           // 顾问信息容器
    this.ivAvatar = ivAvatar;                   // 用户头像图片
    this.ivBg = ivBg;                           // 页面背景图片
    this.ivMySet = ivMySet;                     // 设置图标按钮
    this.ivMyYy = ivMyYy;                       // "我的"页面图标（yy）
    this.ivMyZxj = ivMyZxj;                     // "我的"页面图标（zxj）
    this.recycleView = recycleView;             // 功能列表视图
    this.refreshLayout = refreshLayout;         // 智能刷新布局
    this.tvEditZl = tvEditZl;                   // 编辑资料文字按钮
    this.tvGwName = tvGwName;                   // 顾问姓名文字
    this.tvGwText = tvGwText;                   // 顾问相关文字
    this.tvMyMoney = tvMyMoney;                 // 我的金额文字
    this.tvMyNickname = tvMyNickname;           // 我的昵称文字
  }

  // 实现ViewBinding接口的核心方法 - 返回此绑定类对应的根视图
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The return type is RelativeLayout rather than View, matching this layout's root and sparing
    // callers a cast.
    return rootView;
  }

  // 静态工厂方法 - 使用默认参数创建FragmentMyBinding实例
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater) {
    // 委托给完整版本的inflate方法，使用默认参数：无父容器，不附加到父容器
    return inflate(inflater, null, false);
  }

  // 静态工厂方法 - 完整版本的inflate方法
  // 参数详细说明：
  // @param inflater - LayoutInflater实例，用于将XML布局文件转换为视图对象
  // @param parent - 父容器，可以为null（独立使用）或ViewGroup（作为子视图添加到已有容器中）
  // @param attachToParent - 是否将新创建的视图树立即附加到指定的父容器中
  @NonNull
  public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // 使用LayoutInflater将fragment_my.xml布局文件实例化为View对象
    // 这个View就是布局文件中定义的根视图（RelativeLayout）
    View root = inflater.inflate(R.layout.fragment_my, parent, false);
    // 如果需要将视图附加到父容器，则手动执行添加操作
    if (attachToParent) {
      // The tree was inflated against the parent without attaching, so its layout params still
      // come from the parent. When attachToParent is true, parent can't be null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    // 调用bind方法创建并返回完整的绑定实例
    return bind(root);
  }

  // 静态工厂方法 - 将已创建的View绑定到FragmentMyBinding实例
  // 这是实际执行视图绑定逻辑的核心方法，负责查找和绑定所有UI组件
  @NonNull
  public static FragmentMyBinding bind(@NonNull View rootView) {
    // 局部变量，用于在找不到视图时提供详细的错误信息
    int id;
    // Any break lands after this block, where the exception is built. The success path returns
    // inside the block, so the code after it runs only on a missing view.
    missingId: {
      // 查找拨打电话按钮
      id = R.id.btn_call_phone;
      Button btnCallPhone = ViewBindings.findChildViewById(rootView, id);
      if (btnCallPhone == null) {
        break missingId;  // 如果找不到，跳转到错误处理
      }

      // 查找顾问信息容器
      id = R.id.cl_Gw;
      // The id name uses mixed case (cl_Gw). It is looked up exactly as written, and the view must
      // be a ConstraintLayout to pass the assignment cast.
      ConstraintLayout clGw = ViewBindings.findChildViewById(rootView, id);
      if (clGw == null) {
        break missingId;
      }

      // 查找用户头像图片
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // 查找页面背景图片
      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      // 查找设置图标按钮
      id = R.id.iv_my_set;
      ImageView ivMySet = ViewBindings.findChildViewById(rootView, id);
      if (ivMySet == null) {
        break missingId;
      }

      // 查找"我的"页面图标（yy）
      id = R.id.iv_my_yy;
      ImageView ivMyYy = ViewBindings.findChildViewById(rootView, id);
      if (ivMyYy == null) {
        break missingId;
      }

      // 查找"我的"页面图标（zxj）
      id = R.id.iv_my_zxj;
      ImageView ivMyZxj = ViewBindings.findChildViewById(rootView, id);
      if (ivMyZxj == null) {
        break missingId;
      }

      // 查找功能列表视图
      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      // 查找智能刷新布局
      id = R.id.refreshLayout;
      // SmartRefreshLayout is a library class. The view with this id must be declared as one, or a
      // ClassCastException is thrown here before the null check.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      // 查找编辑资料文字按钮
      id = R.id.tv_edit_zl;
      TextView tvEditZl = ViewBindings.findChildViewById(rootView, id);
      if (tvEditZl == null) {
        break missingId;
      }

      // 查找顾问姓名文字
      id = R.id.tv_gw_name;
      TextView tvGwName = ViewBindings.findChildViewById(rootView, id);
      if (tvGwName == null) {
        break missingId;
      }

      // 查找顾问相关文字
      id = R.id.tv_gw_text;
      TextView tvGwText = ViewBindings.findChildViewById(rootView, id);
      if (tvGwText == null) {
        break missingId;
      }

      // 查找我的金额文字
      id = R.id.tv_my_money;
      TextView tvMyMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMyMoney == null) {
        break missingId;
      }

      // 查找我的昵称文字
      id = R.id.tv_my_nickname;
      // This is the last of the lookups. Once it passes, the constructor call below casts rootView
      // to RelativeLayout, which throws ClassCastException if bind was given a root of another
      // class.
      TextView tvMyNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvMyNickname == null) {
        break missingId;
      }

      // 所有视图绑定成功，创建并返回FragmentMyBinding实例
      return new FragmentMyBinding((RelativeLayout) rootView, btnCallPhone, clGw, ivAvatar, ivBg,
          ivMySet, ivMyYy, ivMyZxj, recycleView, refreshLayout, tvEditZl, tvGwName, tvGwText,
          tvMyMoney, tvMyNickname);
    }
    // 错误处理：如果任何必需的视图组件无法找到，抛出包含缺失视图资源名称的异常
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first absent view is reported. For example, with both iv_avatar and tv_my_money
    // missing, the message names iv_avatar, because lookups stop at the first failure.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
