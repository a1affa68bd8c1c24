/*
 * Maps layout ids and root-view tags to binding classes for three library layouts. A layout id is
 * first turned into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is
 * then checked against the expected "layout/<name>_0" string before the matching binding is
 * constructed. getLayoutId works in the reverse direction, from tag string to layout id, through
 * InnerLayoutIdLookup. convertBrIdToString names variable ids through InnerBrLookup, and
 * collectDependencies returns two further mappers from other modules.
 */
package com.synetor.mylibrary;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.synetor.mylibrary.databinding.LibraryItemSeparationLineBindingImpl;
import com.synetor.mylibrary.databinding.LibraryLayoutToolbarBindingImpl;
import com.synetor.mylibrary.databinding.LibraryLayoutToolbarWhiteBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
   * the layout does not belong here.
   */
  private static final int LAYOUT_LIBRARYITEMSEPARATIONLINE = 1;

  private static final int LAYOUT_LIBRARYLAYOUTTOOLBAR = 2;

  private static final int LAYOUT_LIBRARYLAYOUTTOOLBARWHITE = 3;

  /**
   * The capacity of 3 matches the three layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_item_separation_line, LAYOUT_LIBRARYITEMSEPARATIONLINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_layout_toolbar, LAYOUT_LIBRARYLAYOUTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.library_layout_toolbar_white, LAYOUT_LIBRARYLAYOUTTOOLBARWHITE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that is not in the static block maps to 0, skips the switch and ends at the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout must carry a tag, and a missing tag throws instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_LIBRARYITEMSEPARATIONLINE: {
          // Only the exact "_0" tag is accepted. Any other tag on a known layout throws
          // IllegalArgumentException, and the message includes the received value.
          if ("layout/library_item_separation_line_0".equals(tag)) {
            return new LibraryItemSeparationLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_item_separation_line is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARYLAYOUTTOOLBAR: {
          if ("layout/library_layout_toolbar_0".equals(tag)) {
            return new LibraryLayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LIBRARYLAYOUTTOOLBARWHITE: {
          if ("layout/library_layout_toolbar_white_0".equals(tag)) {
            return new LibraryLayoutToolbarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for library_layout_toolbar_white is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only the first view's tag is checked. No binding is built from an array for these layouts,
    // so a known layout with a tag still reaches the null return.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag yields 0, the same value as an unknown tag, so callers see a single "not found"
    // value.
    if (tag == null) {
      return 0;
    }
    // The HashMap returns null for an unknown tag, and the check turns that into 0 instead of
    // unboxing null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0, 1 and 2 return null, since SparseArray.get is called without a default.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Each call builds a new list and new mapper instances, and nothing is cached.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "toolbarViewModel");
      sKeys.put(2, "viewModel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * These keys are the same tag strings that getDataBinder compares against, so both places must
     * change together when a layout is added.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/library_item_separation_line_0", com.synetor.mylibrary.R.layout.library_item_separation_line);
      sKeys.put("layout/library_layout_toolbar_0", com.synetor.mylibrary.R.layout.library_layout_toolbar);
      sKeys.put("layout/library_layout_toolbar_white_0", com.synetor.mylibrary.R.layout.library_layout_toolbar_white);
    }
  }
}
