/*
 * Draws the delete label on both sides of a RecyclerView row while the row is swiped left or
 * right, and leaves what happens after a completed swipe to subclasses. The constructor reads the
 * label from resources and sets up the paint once, and onChildDraw reuses both on every frame.
 * Dragging is turned off and onMove rejects every move.
 */
package app.model;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.text.TextPaint;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.ixtavik.posture.R;

public abstract class SwipeDeleteCallback extends ItemTouchHelper.SimpleCallback {
    /**
     * Localized label drawn during swipes, read once in the constructor.
     */
    public final String deleteText;

    /**
     * Anti-aliased grey paint with a 40 px text size, reused on every frame.
     */
    public final TextPaint textPaint;

    public SwipeDeleteCallback(Context context) {
        // 0 disables dragging; rows can be swiped either way.
        super(0, ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT);
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        TextPaint paint = new TextPaint();
        paint.setAntiAlias(true);
        paint.setColor(Color.GRAY);
        paint.setTextSize(40.0f);
        this.textPaint = paint;
        String string = context.getString(R.string.action_delete);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "context.getString(R.string.action_delete)");
        this.deleteText = string;
    }

    @Override
    public void onChildDraw(Canvas canvas, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "viewHolder");
        // Positions come from the row's bounds and not from dX, so the labels stay fixed while the
        // row moves. For example, a row with left 0, right 1080, no padding, top 200 and bottom
        // 400, and a text width of 120, gives rightX 900, left 60 and baseline 300.
        float textWidth = this.textPaint.measureText(this.deleteText);
        View view = viewHolder.itemView;
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(view, "viewHolder.itemView");
        int rowHeight = view.getBottom() - view.getTop();
        float right = (view.getRight() - view.getPaddingRight()) - textWidth;
        float margin = 60.0f;
        float rightX = right - margin;
        float left = view.getLeft() + view.getPaddingLeft() + margin;
        // This y value is the text baseline, so the glyphs sit just above the row's vertical
        // center.
        float baselineY = (rowHeight / 2.0f) + view.getTop();
        canvas.drawText(this.deleteText, rightX, baselineY, this.textPaint);
        canvas.drawText(this.deleteText, left, baselineY, this.textPaint);
        // The default implementation applies the dX/dY translation to the row after the labels are
        // drawn.
        super.onChildDraw(canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // Returning false rejects any reorder request.
        return false;
    }
}
