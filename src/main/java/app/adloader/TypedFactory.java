package app.adloader;

public final class TypedFactory implements ValueProvider {
    public final int kind;

    public TypedFactory(int i) {
        this.kind = i;
    }

    // Kinds 0 and 1 yield fixed values; any other kind yields the fallback.
    @Override // app.adloader.ValueProvider
    public final Object provide() {
        int i = this.kind;
        if (i == 0) {
            return new FactoryProduct();
        }
        return i != 1 ? new FallbackProduct() : AdFormat.APP_OPEN;
    }
}
