package model;

/**
 * A unit of deferred work, known by its id.
 */
public class WorkSpec {
    public String id;
}
