/*
 * Turns a layout resource id and the root view inflated from it into the matching generated
 * binding for eight media layouts, and turns a view tag back into a layout id. Two static tables
 * list the same layouts: layoutIds feeds the switch in getDataBinder and LayoutTagLookup feeds
 * getLayoutId. A binding is built only when the id is registered and the root's tag equals that
 * layout's string. A registered id with a missing or different tag throws, an unknown id yields
 * null and an unknown tag yields 0.
 */
package com.evvitix.helpers;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mediaresources.MediaLayout;

import mediabindings.ActivityMediaBindingImpl;
import mediabindings.ActivityMediaSourceBindingImpl;
import mediabindings.FragmentMediaContentListFragmentBindingImpl;
import mediabindings.FragmentMediaFolderListFragmentBindingImpl;
import mediabindings.ListItemGalleryContentBindingImpl;
import mediabindings.ListItemGalleryFolderBindingImpl;
import mediabindings.ViewFileListBindingImpl;
import mediabindings.ViewFolderListBindingImpl;

/**
 * Resolves media binding classes by layout resource id, then checks the view tag.
 * com.zalvara.payments.DataBinderMapperImpl lists this mapper among its dependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the index used by getDataBinder.
    private static final SparseIntArray layoutIds = new SparseIntArray(8);

    /**
     * No instance fields; all lookups use the static tables, so instances are interchangeable.
     */
    public DataBinderMapperImpl() {
    }

    static {
        // Indices run 1 to 8 in alphabetical order of the layout names and must match the case
        // labels in getDataBinder. 0 is never used because SparseIntArray.get returns 0 for a
        // missing key, which getDataBinder treats as a layout this mapper does not handle.
        layoutIds.put(MediaLayout.activity_media, 1);
        layoutIds.put(MediaLayout.activity_media_source, 2);
        layoutIds.put(MediaLayout.fragment_media_content_list_fragment, 3);
        layoutIds.put(MediaLayout.fragment_media_folder_list_fragment, 4);
        layoutIds.put(MediaLayout.list_item_gallery_content, 5);
        layoutIds.put(MediaLayout.list_item_gallery_folder, 6);
        layoutIds.put(MediaLayout.view_file_list, 7);
        layoutIds.put(MediaLayout.view_folder_list, 8);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The dependency mapper handles layouts not listed here; the ui and kmm core modules have
        // no mapper in this app.
        ArrayList<DataBinderMapper> dependencies = new ArrayList(3);
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: MediaLayout.view_file_list yields 7, while an id not put in the static block
        // yields 0. That id reaches the final return null without touching the view, so a null
        // view only fails (at getTag) for a registered id.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // An untagged root for a registered layout throws instead of returning null, so a
            // wrong view is told apart from an unhandled layout.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch(localizedLayoutId) {
                case 1:
                    if ("layout/activity_media_0".equals(tag)) {
                        return new ActivityMediaBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
                case 2:
                    if ("layout/activity_media_source_0".equals(tag)) {
                        return new ActivityMediaSourceBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for activity_media_source is invalid. Received: " + tag);
                case 3:
                    if ("layout/fragment_media_content_list_fragment_0".equals(tag)) {
                        return new FragmentMediaContentListFragmentBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_media_content_list_fragment is invalid. Received: " + tag);
                case 4:
                    if ("layout/fragment_media_folder_list_fragment_0".equals(tag)) {
                        return new FragmentMediaFolderListFragmentBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for fragment_media_folder_list_fragment is invalid. Received: " + tag);
                case 5:
                    if ("layout/list_item_gallery_content_0".equals(tag)) {
                        return new ListItemGalleryContentBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for list_item_gallery_content is invalid. Received: " + tag);
                case 6:
                    if ("layout/list_item_gallery_folder_0".equals(tag)) {
                        return new ListItemGalleryFolderBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for list_item_gallery_folder is invalid. Received: " + tag);
                case 7:
                    // Example: the view_file_list id with tag "layout/view_folder_list_0" passes
                    // the index step as 7 but fails this exact string match and throws with that
                    // tag in the message; a non-String tag likewise never matches.
                    if ("layout/view_file_list_0".equals(tag)) {
                        return new ViewFileListBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for view_file_list is invalid. Received: " + tag);
                case 8:
                    if ("layout/view_folder_list_0".equals(tag)) {
                        return new ViewFolderListBindingImpl(bindingComponent, view);
                    }

                    throw new IllegalArgumentException("The tag for view_folder_list is invalid. Received: " + tag);
                default:
                    // Reached only if layoutIds held an index without a case label; it holds 1 to
                    // 8, each with a case.
                    return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Conditions short-circuit: a null or empty array, or an unregistered id, returns null
        // before views[0] is read. For a registered id only the first view's tag is checked, and a
        // tagged view still gets null.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            return null;
        }
    }

    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        } else {
            // Reading tagToLayoutId here triggers LayoutTagLookup's static initializer on first
            // use, so the tag table is built lazily. Example: "layout/view_file_list_0" returns
            // MediaLayout.view_file_list; "layout/view_file_list_1" is absent and returns 0, the
            // null check keeping a missing entry from being unboxed.
            Integer tmpVal = DataBinderMapperImpl.LayoutTagLookup.tagToLayoutId.get(tag);
            return tmpVal == null ? 0 : tmpVal;
        }
    }

    /**
     * Names a BR id. The bindings of this mapper declare no BR ids, so there is no name to give.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    // Maps view tags to layout resource ids.
    private static class LayoutTagLookup {
        static final HashMap<String, Integer> tagToLayoutId = new HashMap(8);

        LayoutTagLookup() {
        }

        static {
            // Each key must stay identical to the literal compared in getDataBinder; if the two
            // drift, getLayoutId returns an id whose binding creation then throws on the same tag.
            tagToLayoutId.put("layout/activity_media_0", MediaLayout.activity_media);
            tagToLayoutId.put("layout/activity_media_source_0", MediaLayout.activity_media_source);
            tagToLayoutId.put("layout/fragment_media_content_list_fragment_0", MediaLayout.fragment_media_content_list_fragment);
            tagToLayoutId.put("layout/fragment_media_folder_list_fragment_0", MediaLayout.fragment_media_folder_list_fragment);
            tagToLayoutId.put("layout/list_item_gallery_content_0", MediaLayout.list_item_gallery_content);
            tagToLayoutId.put("layout/list_item_gallery_folder_0", MediaLayout.list_item_gallery_folder);
            tagToLayoutId.put("layout/view_file_list_0", MediaLayout.view_file_list);
            tagToLayoutId.put("layout/view_folder_list_0", MediaLayout.view_folder_list);
        }
    }
}
