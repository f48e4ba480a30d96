// Stand-in for com.ethanhua.skeleton.ViewSkeletonScreen: show() puts the inflated skeleton layout in place of the
// bound view (same parent, index and layout params); hide() puts the view back. No shimmer is drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {

    private final View view;
    private final int layoutRes;
    private View skeletonView;

    private ViewSkeletonScreen(Builder builder) {
        this.view = builder.view;
        this.layoutRes = builder.layoutRes;
    }

    @Override
    public void show() {
        ViewGroup parent = (ViewGroup) view.getParent();
        int index = parent.indexOfChild(view);
        skeletonView = LayoutInflater.from(view.getContext()).inflate(layoutRes, parent, false);
        parent.removeView(view);
        parent.addView(skeletonView, index, view.getLayoutParams());
    }

    /** Does nothing when the skeleton is not on screen (e.g. a second hide()). */
    @Override
    public void hide() {
        ViewGroup parent = (ViewGroup) skeletonView.getParent();
        if (parent == null) {
            return;
        }
        int index = parent.indexOfChild(skeletonView);
        parent.removeView(skeletonView);
        parent.addView(view, index, view.getLayoutParams());
    }

    public static class Builder {
        private final View view;
        private int layoutRes;

        Builder(View view) {
            this.view = view;
        }

        /**
         * Without load() the layout id stays 0 and show() cannot inflate it; the library falls
         * back to its own default skeleton layout.
         */
        public Builder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        /** Shimmer duration; no shimmer is drawn here. */
        public Builder duration(int duration) {
            return this;
        }

        /** Shimmer colour resource; no shimmer is drawn here. */
        public Builder color(int colorRes) {
            return this;
        }

        /** Shimmer angle; no shimmer is drawn here. */
        public Builder angle(int angle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen screen = new ViewSkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
