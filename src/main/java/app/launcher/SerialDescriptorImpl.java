/*
 * Describes a serializable type for kotlinx.serialization: its serial name, kind and element
 * count, and, for each element, a name, descriptor, annotations and optional flag. All of these
 * are copied out of a DescriptorBuilder into arrays indexed by element position. A name-to-index
 * map and a name set are derived once in the constructor for lookups. Equality looks at serial
 * names, type parameters and each element's descriptor name and kind, while hashCode comes from a
 * holder set up at construction.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.ranges.RangesKt;
import kotlin.collections.MapsKt;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.Platform_commonKt;

public final class SerialDescriptorImpl implements SerialDescriptor, SerialDescriptorExtras {
    public final String serialName;
    public final KoinHolder kind;
    public final List annotations;
    public final IntentLazy hashCodeHolder;
    public final Map elementIndices;
    public final HashSet elementNames;
    public final int elementsCount;
    public final String[] names;
    public final List[] elementAnnotations;
    public final SerialDescriptor[] elementDescriptors;
    public final boolean[] elementOptional;
    public final SerialDescriptor[] typeParameterDescriptors;

    /**
     * elementsCount is taken from the argument rather than from the builder lists. Every
     * per-element getter indexes the arrays directly, so an index outside them throws
     * ArrayIndexOutOfBoundsException.
     */
    public SerialDescriptorImpl(String str, KoinHolder koinHolder, int i, List list,
            DescriptorBuilder builder) {
        this.serialName = str;
        this.kind = koinHolder;
        this.elementsCount = i;
        this.annotations = builder.annotations;
        ArrayList arrayList = builder.elementNames;
        // The set is presized for the number of names and keeps each distinct name once.
        HashSet set = new HashSet(MapsKt.mapCapacity(
                CollectionsKt.collectionSizeOrDefault(arrayList, 12)));
        CollectionUtils.toCollection(arrayList, set);
        this.elementNames = set;
        this.names = (String[]) arrayList.toArray(new String[0]);
        this.elementDescriptors = Platform_commonKt.compactArray(
                builder.elementDescriptors);
        this.elementAnnotations = (List[]) builder.elementAnnotations.toArray(
                new List[0]);
        // Each boxed flag is unboxed in order, so position i matches names[i]. A null entry would
        // throw.
        ArrayList arrayList2 = builder.elementOptional;
        boolean[] zArr = new boolean[arrayList2.size()];
        Iterator it = arrayList2.iterator();
        int i2 = 0;
        while (it.hasNext()) {
            zArr[i2] = ((Boolean) it.next()).booleanValue();
            i2++;
        }
        this.elementOptional = zArr;
        // Pairs each name with its position, so names [id, title] give {id=0, title=1}. With a
        // repeated name the later pair wins in toMap, so [a, a] maps a to 1.
        Iterable iterable = ArraysKt.withIndex(this.names);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator it3 = iterable.iterator();
        while (true) {
            if (!it3.hasNext()) {
                break;
            }
            IndexedValue flowValueWrapper = (IndexedValue) it3.next();
            arrayList3.add(new Pair(flowValueWrapper.getValue(), Integer.valueOf(flowValueWrapper.getIndex())));
        }
        this.elementIndices = MapsKt.toMap(arrayList3);
        this.typeParameterDescriptors = Platform_commonKt.compactArray(list);
        // The hash is delegated to this holder, which is built over this instance. hashCode
        // unboxes whatever Number it yields.
        this.hashCodeHolder = new IntentLazy(new MultiLambda(29, this));
    }

    @Override
    public final List getAnnotations() {
        return this.annotations;
    }

    @Override
    public final SerialDescriptor getElementDescriptor(int i) {
        return this.elementDescriptors[i];
    }

    /**
     * Both of these flag methods return false for every descriptor of this class.
     */
    @Override
    public final boolean KX8UFJwrFXgEYI4ZODf3RIXlu() {
        return false;
    }

    @Override
    public final boolean Tn8jRpFUJq() {
        return false;
    }

    @Override
    public final boolean isElementOptional(int i) {
        return this.elementOptional[i];
    }

    @Override
    public final List getElementAnnotations(int i) {
        return this.elementAnnotations[i];
    }

    /**
     * Lookup goes through elementIndices, so for names [id, title] asking for title gives 1.
     */
    @Override
    public final int getElementIndex(String str) {
        Integer num = (Integer) this.elementIndices.get(str);
        // -3 marks a name that is not an element of this descriptor
        return num != null ? num.intValue() : -3;
    }

    @Override
    public final Set getElementNames() {
        return this.elementNames;
    }

    /**
     * Only another SerialDescriptorImpl can be equal. Element names, annotations and optional
     * flags are not compared, so two descriptors that differ only in those count as equal.
     * Elements are compared by their descriptors' serial name and kind, stopping at the first
     * mismatch.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof SerialDescriptorImpl) {
                SerialDescriptor serialDescriptor = (SerialDescriptor) obj;
                if (Intrinsics.areEqual(getSerialName(), serialDescriptor.getSerialName())) {
                    SerialDescriptorImpl serialDescriptorImpl = (SerialDescriptorImpl) obj;
                    if (Arrays.equals(this.typeParameterDescriptors, serialDescriptorImpl.typeParameterDescriptors)) {
                        if (getElementsCount() == serialDescriptor.getElementsCount()) {
                            int elementsCount = getElementsCount();
                            for (int i = 0; i < elementsCount; i++) {
                                if (!Intrinsics.areEqual(getElementDescriptor(i).getSerialName(),
                                        serialDescriptor.getElementDescriptor(i).getSerialName())) {
                                    return false;
                                }
                                if (!Intrinsics.areEqual(getElementDescriptor(i).getKind(),
                                        serialDescriptor.getElementDescriptor(i).getKind())) {
                                    return false;
                                }
                            }
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return ((Number) this.hashCodeHolder.getValue()).intValue();
    }

    @Override
    public final String getSerialName() {
        return this.serialName;
    }

    @Override
    public final int getElementsCount() {
        return this.elementsCount;
    }

    @Override
    public final KoinHolder getKind() {
        return this.kind;
    }

    /**
     * Joins every index from 0 up to elementsCount with ", " between serialName( and ), with no
     * length limit. Each index is rendered by the lambda given this, and zero elements give, for
     * example, User().
     */
    @Override
    public final String toString() {
        return CollectionsKt.joinToString(RangesKt.until(0, this.elementsCount), ", ",
                StringConcat.build(new StringBuilder(), this.serialName, '('), ")",
                -1, "...", new ThemeTaskLambda(25, this));
    }

    @Override
    public final String getElementName(int i) {
        return this.names[i];
    }
}
