package gradient;

/**
 * Resolves a style value.
 */
public interface StyleResolver {
    int resolveStyle();
}
