package app.ads;

/** Handed to ObjectCaster's constructor, which does not keep it. */
public final class ModelMapper {
}
