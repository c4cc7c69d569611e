package app.ads;

/**
 * The base of ConstantHolder, whose one shared instance FrameDurationParser hands to the box
 * iterable it reads. No caller in the tree reads a member of it.
 */
public abstract class ConstantBase {
}
