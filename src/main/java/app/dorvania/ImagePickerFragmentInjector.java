/*
 * Injects collaborators into the image picker bottom sheet by assigning its photoRepository,
 * imagePickerHelper and imagePickerRouter fields directly. Each static method sets exactly one
 * field and does nothing else, so each field stays unset until its own method is called.
 */
package app.dorvania;

import com.zalvara.android.feature.dashboard.ImagePickerBottomSheetFragment;

import memberphoto.MemberPhotoRepository;

import injection.Injector;

import imagepicker.ImagePickerHelper;
import imagepicker.ImagePickerRouter;

public final class ImagePickerFragmentInjector implements Injector<ImagePickerBottomSheetFragment> {

    public static void injectPresenter(ImagePickerBottomSheetFragment instance, MemberPhotoRepository presenter) {
        instance.photoRepository = presenter;
    }

    public static void injectHelper(ImagePickerBottomSheetFragment instance, ImagePickerHelper helper) {
        instance.imagePickerHelper = helper;
    }

    public static void injectRouter(ImagePickerBottomSheetFragment instance, ImagePickerRouter router) {
        instance.imagePickerRouter = router;
    }

}
