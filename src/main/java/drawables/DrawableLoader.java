package drawables;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;

/** Loads the drawables that bindings compute from their variables. */
public final class DrawableLoader {
    private DrawableLoader() {
    }

    /** The drawable of this resource id, vector ones included, for the context's theme. */
    @Nullable
    public static Drawable getDrawable(Context context, @DrawableRes int id) {
        return AppCompatResources.getDrawable(context, id);
    }
}
