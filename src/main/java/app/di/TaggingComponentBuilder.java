package app.di;

/** What TaggingComponent is built with beside its context; the component reads nothing of it. */
public final class TaggingComponentBuilder {
}
