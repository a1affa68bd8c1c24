/*
 * Resolves data bindings for six layouts of this module. getDataBinder translates a global layout
 * id through a SparseIntArray into a local code, checks the root view's tag against the expected
 * string and constructs the matching binding class. getLayoutId does the reverse lookup from tag
 * to layout id, and convertBrIdToString names binding variables; both tables live in nested holder
 * classes. Layouts missing from the table yield null or 0, and collectDependencies lists the
 * mappers that can resolve those.
 */
package com.melsatix.rongcloud;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.melsatix.rongcloud.databinding.ActivityAddressBookBindingImpl;
import com.melsatix.rongcloud.databinding.ActivityConversationBindingImpl;
import com.melsatix.rongcloud.databinding.ActivityHsChatBindingImpl;
import com.melsatix.rongcloud.databinding.ActivityMineMsgBindingImpl;
import com.melsatix.rongcloud.databinding.ActivityTutorContentDetailBindingImpl;
import com.melsatix.rongcloud.databinding.ItemHomeSchoolAddressBookBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Binding mapper of the home-school chat module: maps its layouts to their bindings by the tag on
 * the root view; other layouts are left to the mappers from collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes 1 to 6 select the switch cases in getDataBinder; 0 is never used, because
   * SparseIntArray.get returns 0 for unknown layouts.
   */
  private static final int LAYOUT_ACTIVITYADDRESSBOOK = 1;

  private static final int LAYOUT_ACTIVITYCONVERSATION = 2;

  private static final int LAYOUT_ACTIVITYHSCHAT = 3;

  private static final int LAYOUT_ACTIVITYMINEMSG = 4;

  private static final int LAYOUT_ACTIVITYTUTORCONTENTDETAIL = 5;

  private static final int LAYOUT_ITEMHOMESCHOOLADDRESSBOOK = 6;

  /**
   * Maps this module's R.layout ids to the local codes above; it is filled once in the static
   * block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melsatix.rongcloud.R.layout.activity_address_book, LAYOUT_ACTIVITYADDRESSBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melsatix.rongcloud.R.layout.activity_conversation, LAYOUT_ACTIVITYCONVERSATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melsatix.rongcloud.R.layout.activity_hs_chat, LAYOUT_ACTIVITYHSCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melsatix.rongcloud.R.layout.activity_mine_msg, LAYOUT_ACTIVITYMINEMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melsatix.rongcloud.R.layout.activity_tutor_content_detail, LAYOUT_ACTIVITYTUTORCONTENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.melsatix.rongcloud.R.layout.item_home_school_address_book, LAYOUT_ITEMHOMESCHOOLADDRESSBOOK);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules miss here, get 0 and fall through to return null, which leaves
    // them to the other mappers.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A missing tag is an error rather than a miss, because the layout id is already known to
      // belong to this module.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYADDRESSBOOK: {
          // Only the _0 variant is accepted; any other tag for this known layout throws instead of
          // returning null.
          if ("layout/activity_address_book_0".equals(tag)) {
            return new ActivityAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_address_book is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONVERSATION: {
          if ("layout/activity_conversation_0".equals(tag)) {
            return new ActivityConversationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_conversation is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHSCHAT: {
          if ("layout/activity_hs_chat_0".equals(tag)) {
            return new ActivityHsChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hs_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMINEMSG: {
          if ("layout/activity_mine_msg_0".equals(tag)) {
            return new ActivityMineMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTUTORCONTENTDETAIL: {
          if ("layout/activity_tutor_content_detail_0".equals(tag)) {
            return new ActivityTutorContentDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tutor_content_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMESCHOOLADDRESSBOOK: {
          if ("layout/item_home_school_address_book_0".equals(tag)) {
            return new ItemHomeSchoolAddressBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_school_address_book is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This overload is used for layouts with several root views; a null or empty array gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after the tag check this overload always returns null, even
      // for this module's layouts.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Reverse of the tag check: a tag string maps to its R.layout id, with 0 for a null or unknown
    // tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for any id other than 0, 1 and 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 3 matches the three mappers added here; these resolve the layouts and
    // variables this class returns null for.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.synetor.mylibrary.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  /**
   * Kept in a nested class, so the table is built only when convertBrIdToString first runs; its
   * ids match the BR constants.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Holder for getLayoutId's table, loaded on first use; its keys are the same tag strings that
   * getDataBinder checks.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_address_book_0", com.melsatix.rongcloud.R.layout.activity_address_book);
      sKeys.put("layout/activity_conversation_0", com.melsatix.rongcloud.R.layout.activity_conversation);
      sKeys.put("layout/activity_hs_chat_0", com.melsatix.rongcloud.R.layout.activity_hs_chat);
      sKeys.put("layout/activity_mine_msg_0", com.melsatix.rongcloud.R.layout.activity_mine_msg);
      sKeys.put("layout/activity_tutor_content_detail_0", com.melsatix.rongcloud.R.layout.activity_tutor_content_detail);
      sKeys.put("layout/item_home_school_address_book_0", com.melsatix.rongcloud.R.layout.item_home_school_address_book);
    }
  }
}
