/*
 * Keeps the local state of RecommendationViewModel.buildRecommendations between suspensions, and
 * invokeSuspend stores the result and re-enters that method with this frame.
 */
package unnamed;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public final class StateMachineContinuation extends CoroutineFrame {
    public Iterator iterator;
    public int index;
    public int count;
    public Object result;
    public int label;
    public String key;
    public List sourceList;
    public List targetList;
    public HashMap map;
    public Object value;
    public Set set;
    public List pendingList;
    public Collection collection;
    public Object element;
    public final RecommendationViewModel viewModel;

    public StateMachineContinuation(RecommendationViewModel viewModel, CoroutineFrame completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of label while keeping the lower bits that mark where the method
        // resumes.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.buildRecommendations(this, null, null, null);
    }
}
