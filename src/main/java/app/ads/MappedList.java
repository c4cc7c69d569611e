/*
 * Read-only list view that maps each Integer in the source list to an AdFormatType on every get,
 * falling back to AD_FORMAT_TYPE_UNSPECIFIED for numbers without a constant.
 */
package app.ads;

import java.util.AbstractList;
import java.util.List;

public final class MappedList<F, T> extends AbstractList<T> {
    public final List<F> sourceList;

    public MappedList(List<F> list, ElementConverter<F, T> f) {
        this.sourceList = list;
    }

    @Override
    public final T get(int i) {
        AdFormatType forNumber = AdFormatType.forNumber(((Integer) this.sourceList.get(i)).intValue());
        return forNumber == null ? (T) AdFormatType.AD_FORMAT_TYPE_UNSPECIFIED : (T) forNumber;
    }

    @Override
    public final int size() {
        return this.sourceList.size();
    }
}
