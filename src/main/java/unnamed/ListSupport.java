package unnamed;

/** EmptyLists under another name. */
public final class ListSupport extends EmptyLists {
}
