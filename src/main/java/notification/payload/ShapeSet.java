/*
 * Builds shape objects from parcelable shape data. Each shape kind extends a common base, whose
 * constructor copies the rectangle and points and maps them through a matrix when one is given.
 * The parcel-based constructors then convert nested items with a per-kind transform that carries
 * the same matrix. The other constructors keep the item list they are given. The set itself keeps
 * only its label.
 */
package notification.payload;

import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;

import app.camera.TaggedHolder;
import app.util.PointTransform;
import app.util.ShapeTransform;

import lists.CursorUtil;

import app.encoding.ParcelableGroupShape;
import app.encoding.ParcelableListShape;
import app.encoding.ParcelablePathShape;
import app.encoding.ShapeList;
import app.encoding.ParcelableShapeSet;
import app.encoding.ParcelableSimpleShape;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * Shape Set.
 */
public final class ShapeSet {
    public final String label;

    public static final class GroupShape extends ShapeBase {
        public final List items;

        public GroupShape(String label, Rect rect, List extraKeys, String tag, AbstractList items) {
            // Passes no matrix, so the rectangle and points are copied without mapping.
            super(label, rect, extraKeys, tag, null);
            this.items = items;
        }

        public GroupShape(ParcelableGroupShape parcelable, Matrix matrix) {
            super(
                    parcelable.label,
                    parcelable.rect,
                    parcelable.points,
                    parcelable.tag,
                    matrix
            );
            // Nested items are converted with a transform built from the same matrix, so children
            // land in the same coordinate space as the group.
            this.items = CursorUtil.transform(parcelable.items, new ShapeTransform(matrix, 1));
        }
    }

    public static final class SimpleShape extends ShapeBase {
        public SimpleShape(ParcelableSimpleShape parcelable, Matrix matrix) {
            super(
                    parcelable.label,
                    parcelable.rect,
                    parcelable.points,
                    "",
                    matrix
            );
        }
    }

    public ShapeSet(ParcelableShapeSet parcelableGroupShapeBundle) {
        List list = new ArrayList();
        this.label = parcelableGroupShapeBundle.label;

        list.addAll(CursorUtil.transform(parcelableGroupShapeBundle.items, new TaggedHolder(6, null)));
    }

    public ShapeSet(ShapeList shapes, String label) {
        new ArrayList().addAll(shapes);
        this.label = label;
    }

    public static class ShapeBase {
        public final String label;
        public final String tag;

        /**
         * Copies the rectangle and points, mapping them through the matrix when one is given.
         */
        public ShapeBase(String label, Rect rect, List extraKeys, String tag, Matrix matrix) {
            this.label = label;

            // Copying the rectangle keeps the mapping from altering the caller's Rect.
            Rect resourceRect = new Rect(rect);
            if (matrix != null) {
                RectF resourceRectF = new RectF(resourceRect);
                matrix.mapRect(resourceRectF);

                // Casting truncates toward zero, so a mapped edge of 10.7 becomes 10 and -0.4
                // becomes 0.
                resourceRect.set(
                        (int) resourceRectF.left,
                        (int) resourceRectF.top,
                        (int) resourceRectF.right,
                        (int) resourceRectF.bottom
                );
            }

            int size = extraKeys.size();
            Point[] pointArr = new Point[size];
            for (int index = 0; index < extraKeys.size(); ++index) {
                // Each point is copied so the later in-place set leaves the caller's points
                // untouched.
                pointArr[index] = new Point((Point) extraKeys.get(index));
            }

            if (matrix != null) {
                // mapPoints takes a flat array of x,y pairs, so point i sits at 2i and 2i+1; three
                // points need six floats, with point 1 at indexes 2 and 3.
                float[] pointSpaceArr = new float[size + size];
                for (int index = 0; index < size; ++index) {
                    int xIndex = index + index;

                    Point point = pointArr[index];
                    pointSpaceArr[xIndex] = point.x;
                    pointSpaceArr[xIndex + 1] = point.y;
                }

                // All points are mapped in one call and then written back with the same truncation
                // as the rectangle.
                matrix.mapPoints(pointSpaceArr);
                for (int index = 0; index < size; ++index) {
                    int xIndex = index + index;

                    pointArr[index].set(
                            (int) pointSpaceArr[xIndex],
                            (int) pointSpaceArr[xIndex + 1]
                    );
                }
            }

            this.tag = tag;
        }
    }

    public static final class ListShape extends ShapeBase {
        public final List items;

        public ListShape(Matrix matrix, Rect rect, String label, String tag, List extraKeys, ShapeList items) {
            super(label, rect, extraKeys, tag, matrix);
            this.items = items;
        }

        public ListShape(ParcelableListShape parcelable, Matrix matrix) {
            super(
                    parcelable.label,
                    parcelable.rect,
                    parcelable.points,
                    parcelable.tag,
                    matrix
            );
            // A null item list is treated as empty. The matrix-form payload turns each item into a
            // simple shape mapped through the matrix.
            this.items = CursorUtil.transform(
                    parcelable.items == null ? new ArrayList() : parcelable.items,
                    new BundlePayload(matrix)
            );
        }
    }

    public static final class PathShape extends ShapeBase {
        public final List items;

        public PathShape(Matrix matrix, Rect rect, String label, String tag, List extraKeys, AbstractList items) {
            super(label, rect, extraKeys, tag, matrix);
            this.items = items;
        }

        public PathShape(ParcelablePathShape parcelable, Matrix matrix) {
            super(
                    parcelable.label,
                    parcelable.rect,
                    parcelable.points,
                    parcelable.tag,
                    matrix
            );
            // Path items are mapped point by point with the same matrix as the outline.
            this.items = CursorUtil.transform(parcelable.items, new PointTransform(matrix, 1));
        }
    }
}
