/*
 * Holds the fixed properties of one layer in a composition and renders them as indented debug
 * text. The constructor only copies its arguments into fields. describe looks up parent layers in
 * the owning composition's layerMap, then adds mask count, background and shapes. toString calls
 * describe with an empty indent.
 */
package app.launcher;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public final class Layer {
    public final float inFrame;
    public final int backgroundColor;
    public final int height;
    public final int width;

    /**
     * Several arguments land in fields of other names: sectionItemFactory goes to transform,
     * byteSource to matte, matteType to blendMode, animatableDimensionValue to layerType,
     * categoryMap to textStyle and dispatcher2 to parentLayer.
     */
    public Layer(List shapes, Composition composition, String name, long layerId, int layerType, long parentId, String refId, List masks, LayerMap layersById, int width, int height, int backgroundColor, float inFrame, float outFrame, float startTime, float timeStretch, SectionItemFactory sectionItemFactory, ByteSource byteSource, List effects, int matteType, AnimatableDimensionValue animatableDimensionValue, boolean hidden, CategoryMap categoryMap, Dispatcher2 dispatcher2, int zIndex) {
        this.shapes = shapes;
        this.composition = composition;
        this.name = name;
        this.id = layerId;
        this.type = layerType;
        this.parentId = parentId;
        this.refId = refId;
        this.masks = masks;
        this.layers = layersById;
        this.width = width;
        this.height = height;
        this.backgroundColor = backgroundColor;
        this.inFrame = inFrame;
        this.outFrame = outFrame;
        this.startTime = startTime;
        this.timeStretch = timeStretch;
        this.transform = sectionItemFactory;
        this.matte = byteSource;
        this.effects = effects;
        this.blendMode = matteType;
        this.layerType = animatableDimensionValue;
        this.hidden = hidden;
        this.textStyle = categoryMap;
        this.parentLayer = dispatcher2;
        this.zIndex = zIndex;
    }

    public final String describe(String indent) {
        StringBuilder sb = StringResolver.builderOf(indent);
        sb.append(name);
        sb.append("\n");
        Composition composition = this.composition;
        // A parentId with no entry in layerMap yields null, so a layer without a known parent gets
        // no Parents line at all.
        Layer layer = (Layer) composition.layerMap.get(parentId);
        if (layer != null) {
            sb.append("\t\tParents: ");
            sb.append(layer.name);
            // Climbs the chain one lookup at a time and stops at the first id not found. Parent A
            // with grandparent B prints as "Parents: A->B".
            for (Layer ancestor = (Layer) composition.layerMap.get(layer.parentId); ancestor != null; ancestor = (Layer) composition.layerMap.get(ancestor.parentId)) {
                sb.append("->");
                sb.append(ancestor.name);
            }
            sb.append(indent);
            sb.append("\n");
        }
        List masks = this.masks;
        if (!masks.isEmpty()) {
            sb.append(indent);
            sb.append("\tMasks: ");
            sb.append(masks.size());
            sb.append("\n");
        }
        int width = this.width;
        // The background line appears only when both dimensions are nonzero, so a layer of 0 by
        // 300 prints none.
        if (width != 0 && this.height != 0) {
            sb.append(indent);
            sb.append("\tBackground: ");
            // Locale.US keeps the digits ASCII, and %X prints the color's bits as hex. Width 100,
            // height 50 and color 0xFFFF0000 (a negative int) give "100x50 FFFF0000".
            sb.append(String.format(Locale.US, "%dx%d %X\n", Integer.valueOf(width), Integer.valueOf(this.height), Integer.valueOf(this.backgroundColor)));
        }
        List shapes = this.shapes;
        if (!shapes.isEmpty()) {
            sb.append(indent);
            sb.append("\tShapes:\n");
            Iterator it = shapes.iterator();
            while (it.hasNext()) {
                sb.append(indent);
                sb.append("\t\t");
                // Each shape is written with its own toString, one per line.
                sb.append(it.next());
                sb.append("\n");
            }
        }
        return sb.toString();
    }

    @Override
    public final String toString() {
        return describe("");
    }

    public final String name;
    public final long parentId;
    public final Dispatcher2 parentLayer;
    public final CategoryMap textStyle;
    public final AnimatableDimensionValue layerType;
    public final SectionItemFactory transform;
    public final LayerMap layers;
    public final ByteSource matte;
    public final List masks;
    public final float startTime;
    public final int type;
    public final List shapes;
    public final Composition composition;
    public final int zIndex;
    public final int blendMode;
    public final float timeStretch;
    public final long id;
    public final String refId;
    public final float outFrame;
    public final List effects;
    public final boolean hidden;
}
