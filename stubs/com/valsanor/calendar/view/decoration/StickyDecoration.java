/*
 * Missing part of the app's vendored calendar module (com.valsanor.calendar): a RecyclerView decoration that
 * draws a title bar above the first item of each group (items whose TitleFormatter names are equal) and keeps
 * the title of the top group stuck to the top of the list until the next group pushes it up. A divider line
 * is drawn under each title.
 */
package com.valsanor.calendar.view.decoration;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import listener.TitleFormatter;

public class StickyDecoration extends RecyclerView.ItemDecoration {

    private final TitleFormatter formatter;
    private final int groupHeight;
    private final int divideHeight;
    private final int textSideMargin;
    private final Paint.Align textAlign;
    private final Paint groupPaint = new Paint();
    private final Paint dividePaint = new Paint();
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private StickyDecoration(Builder builder) {
        formatter = builder.formatter;
        groupHeight = builder.groupHeight;
        divideHeight = builder.divideHeight;
        textSideMargin = builder.textSideMargin;
        textAlign = builder.textAlign;
        groupPaint.setColor(builder.groupBackground);
        dividePaint.setColor(builder.divideColor);
        textPaint.setColor(builder.groupTextColor);
        textPaint.setTextSize(builder.groupTextSize);
        textPaint.setTypeface(builder.typeface);
        textPaint.setTextAlign(builder.textAlign);
    }

    private boolean isFirstInGroup(int position) {
        return position == 0 || !formatter.getGroupName(position).equals(formatter.getGroupName(position - 1));
    }

    private boolean isLastInGroup(int position, int itemCount) {
        return position == itemCount - 1
                || !formatter.getGroupName(position).equals(formatter.getGroupName(position + 1));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position != RecyclerView.NO_POSITION && isFirstInGroup(position)) {
            outRect.top = groupHeight;
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        int itemCount = state.getItemCount();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) {
                continue;
            }
            int bottom;
            if (i == 0) {
                // The top title sticks, until the end of its group comes up under it.
                bottom = Math.max(groupHeight, child.getTop());
                if (isLastInGroup(position, itemCount)) {
                    bottom = Math.min(bottom, child.getBottom());
                }
            } else if (isFirstInGroup(position)) {
                bottom = child.getTop();
            } else {
                continue;
            }
            drawTitle(c, formatter.getGroupName(position), left, right, bottom);
        }
    }

    private void drawTitle(Canvas c, String title, int left, int right, int bottom) {
        int top = bottom - groupHeight;
        c.drawRect(left, top, right, bottom, groupPaint);
        c.drawRect(left, bottom - divideHeight, right, bottom, dividePaint);
        float x = textAlign == Paint.Align.LEFT ? left + textSideMargin
                : textAlign == Paint.Align.RIGHT ? right - textSideMargin : (left + right) / 2f;
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        float baseline = top + (groupHeight - metrics.bottom - metrics.top) / 2f;
        c.drawText(title, x, baseline, textPaint);
    }

    public static class Builder {
        private final TitleFormatter formatter;
        private int groupBackground;
        private int groupHeight;
        private int divideColor;
        private int divideHeight;
        private int groupTextColor;
        private Typeface typeface = Typeface.DEFAULT;
        private int groupTextSize;
        private int textSideMargin;
        private Paint.Align textAlign = Paint.Align.LEFT;

        private Builder(TitleFormatter formatter) {
            this.formatter = formatter;
        }

        public static Builder init(TitleFormatter formatter) {
            return new Builder(formatter);
        }

        public Builder setGroupBackground(int color) {
            groupBackground = color;
            return this;
        }

        public Builder setGroupHeight(int height) {
            groupHeight = height;
            return this;
        }

        public Builder setDivideColor(int color) {
            divideColor = color;
            return this;
        }

        public Builder setDivideHeight(int height) {
            divideHeight = height;
            return this;
        }

        public Builder setGroupTextColor(int color) {
            groupTextColor = color;
            return this;
        }

        public Builder setTypeface(Typeface typeface) {
            this.typeface = typeface;
            return this;
        }

        public Builder setGroupTextSize(int size) {
            groupTextSize = size;
            return this;
        }

        public Builder setTextSideMargin(int margin) {
            textSideMargin = margin;
            return this;
        }

        public Builder setTextAlign(Paint.Align align) {
            textAlign = align;
            return this;
        }

        public StickyDecoration build() {
            return new StickyDecoration(this);
        }
    }
}
