/*
 * Written from its callers (SortOptionComposableLambda's thumb and track blocks; the waiting ComposableCache and
 * SwitchCallback build it as `new ComposableBlock(key, true, block)`): the runtime's composable lambda under this
 * name, the same holder as ComposableLambda (composableLambdaInstance of key, tracked and block).
 */
package unnamed;

public final class ComposableBlock extends ComposableLambda {
    public ComposableBlock(int key, boolean tracked, Object block) {
        super(key, tracked, block);
    }
}
