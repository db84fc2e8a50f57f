/*
 * Starts a text input session for a modifier node only when the local key read first has no value;
 * otherwise the request goes to an interception hook.
 */
package unnamed

// Local that is read before a text input session is started.
val textInputModifier = LocalKey(DefaultFactories.textInputDefault, 1)

/**
 * Attachment is checked before the owner and layout node are looked up.
 */
suspend fun AdaptingModifierNode.establishSession(block: CoroutineStateMachine) {
    if (!node.isAttached) {
        MultiFunction.fail("establishTextInputSession called from an unattached node")
        return
    }
    val owner = NodeRequirements.owner(this)
    val locals = NodeRequirements.layoutNode(this).locals as LocalMap
    if (NodeRequirements.read(locals, textInputModifier) == null) {
        startInputMethod(owner, block)
        return
    }
    ComposeSetter.onIntercepted()
}

suspend fun startInputMethod(owner: TextInputOwner, block: (Any?, Any?) -> Any?) {
    (owner as OwnerView).startLegacyTextInput(block)
}
