/*
 * Gives typed access to the dashboard layout: a SwipeRefreshLayout root plus six cards, three
 * MetalRecyclerViewPager lists, a scroll view, two images, five labels and three plain views.
 * inflate always inflates without attaching, adds the root to the parent only when asked, then
 * calls bind. bind looks up every child by id in a fixed order and builds the binding only if all
 * twenty are found. Otherwise it throws with the name of the first missing id. The root itself is
 * taken as swiperefresh, so it appears both as the root and as a public field.
 */
package com.albebex.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.albebex.app.R;
import com.albebex.app.customview.MetalRecyclerViewPager;

public final class FragmentMhtCetDashboardBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final CardView bookmarkCard;

  @NonNull
  public final CardView chapterTestCard;

  @NonNull
  public final MetalRecyclerViewPager enteranceTestList;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final CardView linkCard;

  @NonNull
  public final CardView mockTestCard;

  @NonNull
  public final CardView mockTestCard1;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final MetalRecyclerViewPager subjectList;

  @NonNull
  public final CardView subjectTestCard;

  /**
   * Not looked up by id: bind assigns the root view itself here, so it equals getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swiperefresh;

  @NonNull
  public final MetalRecyclerViewPager testList;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBookmark;

  @NonNull
  public final TextView txtLinks;

  @NonNull
  public final TextView txtMockTest;

  @NonNull
  public final TextView txtName;

  /**
   * view1 to view3 are typed only as View, so any view class with these ids satisfies bind.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Parameter order matches the field order. bind passes arguments by position, so reordering
   * either side would silently swap views of the same type, such as the six CardViews.
   */
  private FragmentMhtCetDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull CardView bookmarkCard, @NonNull CardView chapterTestCard,
      @NonNull MetalRecyclerViewPager enteranceTestList, @NonNull ImageView imageView2,
      @NonNull ImageView imageView3, @NonNull CardView linkCard, @NonNull CardView mockTestCard,
      @NonNull CardView mockTestCard1, @NonNull NestedScrollView nestedScrollView,
      @NonNull MetalRecyclerViewPager subjectList, @NonNull CardView subjectTestCard,
      @NonNull SwipeRefreshLayout swiperefresh, @NonNull MetalRecyclerViewPager testList,
      @NonNull TextView title, @NonNull TextView txtBookmark, @NonNull TextView txtLinks,
      @NonNull TextView txtMockTest, @NonNull TextView txtName, @NonNull View view1,
      @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.bookmarkCard = bookmarkCard;
    this.chapterTestCard = chapterTestCard;
    this.enteranceTestList = enteranceTestList;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.linkCard = linkCard;
    this.mockTestCard = mockTestCard;
    this.mockTestCard1 = mockTestCard1;
    this.nestedScrollView = nestedScrollView;
    this.subjectList = subjectList;
    this.subjectTestCard = subjectTestCard;
    this.swiperefresh = swiperefresh;
    this.testList = testList;
    this.title = title;
    this.txtBookmark = txtBookmark;
    this.txtLinks = txtLinks;
    this.txtMockTest = txtMockTest;
    this.txtName = txtName;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMhtCetDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMhtCetDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so this call returns the layout root rather than the parent, which bind
    // expects. Parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mht_cet_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMhtCetDashboardBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    // Each lookup sets id first, so on a break id still names the view that was not found. For
    // example, if link_card is absent, the five earlier lookups have passed and link_card is
    // reported.
    missingId: {
      id = R.id.bookmark_card;
      // findChildViewById searches the descendants of rootView, not rootView itself, and gives
      // null when rootView is not a ViewGroup.
      CardView bookmarkCard = ViewBindings.findChildViewById(rootView, id);
      if (bookmarkCard == null) {
        break missingId;
      }

      id = R.id.chapter_test_card;
      CardView chapterTestCard = ViewBindings.findChildViewById(rootView, id);
      if (chapterTestCard == null) {
        break missingId;
      }

      id = R.id.enterance_test_list;
      // The lookup is generic, so the declared type decides the cast: a view with this id of
      // another class throws ClassCastException here instead of breaking out.
      MetalRecyclerViewPager enteranceTestList = ViewBindings.findChildViewById(rootView, id);
      if (enteranceTestList == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.link_card;
      CardView linkCard = ViewBindings.findChildViewById(rootView, id);
      if (linkCard == null) {
        break missingId;
      }

      id = R.id.mock_test_card;
      CardView mockTestCard = ViewBindings.findChildViewById(rootView, id);
      if (mockTestCard == null) {
        break missingId;
      }

      id = R.id.mock_test_card1;
      CardView mockTestCard1 = ViewBindings.findChildViewById(rootView, id);
      if (mockTestCard1 == null) {
        break missingId;
      }

      id = R.id.nestedScrollView;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.subject_list;
      MetalRecyclerViewPager subjectList = ViewBindings.findChildViewById(rootView, id);
      if (subjectList == null) {
        break missingId;
      }

      id = R.id.subject_test_card;
      CardView subjectTestCard = ViewBindings.findChildViewById(rootView, id);
      if (subjectTestCard == null) {
        break missingId;
      }

      // The root is cast without a lookup. It sits between checks, so a root that is not a
      // SwipeRefreshLayout throws ClassCastException only after the first eleven views are found.
      SwipeRefreshLayout swiperefresh = (SwipeRefreshLayout) rootView;

      id = R.id.test_list;
      MetalRecyclerViewPager testList = ViewBindings.findChildViewById(rootView, id);
      if (testList == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.txt_bookmark;
      TextView txtBookmark = ViewBindings.findChildViewById(rootView, id);
      if (txtBookmark == null) {
        break missingId;
      }

      id = R.id.txt_links;
      TextView txtLinks = ViewBindings.findChildViewById(rootView, id);
      if (txtLinks == null) {
        break missingId;
      }

      id = R.id.txt_mock_test;
      TextView txtMockTest = ViewBindings.findChildViewById(rootView, id);
      if (txtMockTest == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.view1;
      // Typed as View, these three lookups accept any view class, so only absence can fail them.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // Arguments are passed in constructor order. swiperefresh and the cast rootView are the same
      // object.
      return new FragmentMhtCetDashboardBinding((SwipeRefreshLayout) rootView, bookmarkCard,
          chapterTestCard, enteranceTestList, imageView2, imageView3, linkCard, mockTestCard,
          mockTestCard1, nestedScrollView, subjectList, subjectTestCard, swiperefresh, testList,
          title, txtBookmark, txtLinks, txtMockTest, txtName, view1, view2, view3);
    }
    // getResourceName gives the package:type/entry form, which is appended to the message. The
    // NullPointerException reaches whoever called inflate or bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
