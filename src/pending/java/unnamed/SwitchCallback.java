/*
 * One callback class serves many unrelated jobs: the byte given at construction picks a branch of
 * invoke, which casts the two stored objects and the single input to the types that branch
 * expects. Branches cover UI list content, drawing, database writes, back-press registration,
 * scroll handling and cleanup. Most return UnitValue.INSTANCE; a few return a built value, a
 * Teardown, an empty string or null. The branches share no state beyond the two fields fixed at
 * construction.
 */
package unnamed;

import kotlin.Unit;

import okhttp3.Dispatcher;
import androidx.datastore.preferences.protobuf.NullValue;
import okio.Options;

import android.app.Activity;

import com.obdadex.iptvstream.data.local.entity.ChannelListEntity;
import com.obdadex.iptvstream.data.local.entity.ContentMetadataEntity;
import com.obdadex.iptvstream.data.local.entity.FavoriteEntity;
import com.obdadex.iptvstream.data.remote.ai.AiEpgProgram;
import com.obdadex.iptvstream.domain.model.Channel;
import com.obdadex.iptvstream.domain.model.EpgProgram;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class SwitchCallback implements UnaryCallback {
   public final byte switchField;
   public final Object first;
   public final Object second;

   /**
    * The caller must pair switchField with objects of the types its branch casts to; a mismatch
    * fails with ClassCastException, and only when invoke runs.
    */
   public SwitchCallback(Object first, Object second, byte switchField) {
      this.switchField = switchField;
      this.first = first;
      this.second = second;
   }

   public final Object invoke(Object input) {
      byte mode = this.switchField;
      switch (mode) {
         case 0: {
            SuspendingProcessor processor = (SuspendingProcessor)this.first;
            ProcessorInput processorInput = (ProcessorInput)this.second;
            // The input is cast to Throwable but never read; the processor always receives the
            // stored input.
            Throwable error = (Throwable)input;
            processor.process(processorInput);
            return Unit.INSTANCE;
         }
         case 1: {
            ViewModelState state = (ViewModelState)this.first;
            MutableState2 codeState = (MutableState2)this.second;
            String text = (String)input;
            // getClass() acts as a null check here and in the branches below: a null input throws
            // NullPointerException before any work is done.
            text.getClass();
            StringBuilder digits = new StringBuilder();
            int length = text.length();
            int index = 0;

            // Keeps only the digit characters, in order, so "12-34 ab5" becomes "12345";
            // Character.isDigit also accepts non-ASCII digits.
            while (true) {
               if (index >= length) {
                  break;
               }

               char character = text.charAt(index);
               if (Character.isDigit(character)) {
                  digits.append(character);
               }

               ++index;
            }

            // The filtered digits go to TextOps.take with a limit of 6 and the result becomes the
            // new code value; the view model's flow is then set to NullValue.INSTANCE.
            codeState.setValue(TextOps.take(digits.toString(), 6));
            StateCell flow = state.flow;
            flow.getClass();
            flow.set((Object)null, NullValue.INSTANCE);
            return Unit.INSTANCE;
         }
         case 2: {
            Activity activity = (Activity)this.first;
            MainViewModel viewModel = (MainViewModel)this.second;
            String value = (String)input;
            value.getClass();
            // Without an activity the session is not started, and the call still returns normally.
            if (activity != null) {
               viewModel.sessionManager.start(activity, value);
               return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
         }
         case 3: {
            ItemGroup group = (ItemGroup)this.first;
            ClickHandlerHolder clickHandler = (ClickHandlerHolder)this.second;
            GridItemScope scope = (GridItemScope)input;
            scope.getClass();
            List items = group.items;
            // Declares one grid item per list entry with no key provider; item types come from
            // ItemTypeProvider and content from the lambda given the list, handler and group.
            scope.items(items.size(), null, new ItemTypeProvider(items, (byte)1), new ComposableBlock(802480018, true, new ComposeContentLambda(items, clickHandler, group, (byte)1)));
            return Unit.INSTANCE;
         }
         case 4: {
            UserMessage message = (UserMessage)this.first;
            UnaryCallback callback = (UnaryCallback)this.second;
            GridItemScope scope = (GridItemScope)input;
            scope.getClass();
            List items = message.items;
            // Same item layout as branch 3, driven by the message's items with a different type
            // variant and a per-item renderer.
            scope.items(items.size(), null, new ItemTypeProvider(items, (byte)6), new ComposableBlock(802480018, true, new ContentItemRenderer(items, callback, (byte)0)));
            return Unit.INSTANCE;
         }
         case 5: {
            Activity activity = (Activity)this.first;
            ChatViewModel viewModel = (ChatViewModel)this.second;
            String value = (String)input;
            value.getClass();
            // Mirrors branch 2 but starts the chat view model's settings; a null activity skips
            // the start.
            if (activity != null) {
               viewModel.settings.start(activity, value);
               return Unit.INSTANCE;
            }

            return Unit.INSTANCE;
         }
         case 6: {
            Channel channel = (Channel)this.first;
            SimpleDateFormat format = (SimpleDateFormat)this.second;
            EpgProgram program = (EpgProgram)input;
            // Maps one guide entry to an AiEpgProgram holding the channel name, the title and the
            // start and stop times. Each time is read as epoch milliseconds and formatted by the
            // shared SimpleDateFormat, and requireNonNull throws if formatting yields null.
            return new AiEpgProgram(channel.getName(), program.getTitle(), (String)Objects.requireNonNull(format.format(new Date(program.getStartTime()))), (String)Objects.requireNonNull(format.format(new Date(program.getStopTime()))));
         }
         case 7:
            AvatarRenderer.drawArtShape((Pair3)this.first, (ArtStyle)this.second, (PaintScope)input);
            return Unit.INSTANCE;
         case 8: {
            Controller controller = (Controller)this.first;
            Session session = (Session)this.second;
            Completion completion = (Completion)input;
            // Disposes the controller's resource and cancels the session's job, then nulls both
            // fields so a repeat call finds nothing to release.
            Releasable disposable = controller.disposable;
            if (disposable != null) {
               disposable.dispose();
            }

            controller.disposable = null;
            PendingJob job = session.job;
            if (job != null) {
               job.cancel(Unit.INSTANCE);
            }

            session.job = null;
            return Unit.INSTANCE;
         }
         case 9: {
            BackDispatcherPair pair = (BackDispatcherPair)this.first;
            Host host = (Host)this.second;
            Event event = (Event)input;
            // Prefers the navigation event dispatcher and registers the host's back callback
            // there; the older back dispatcher path runs only when that dispatcher is absent.
            Dispatcher navigationDispatcher = pair.navigationEventDispatcher;
            if (navigationDispatcher != null) {
               Dispatcher.add(navigationDispatcher, host.backCallback);
            } else {
               BackDispatcher backDispatcher = pair.onBackPressedDispatcher;
               // With neither dispatcher present, the branch logs and returns null instead of a
               // Teardown.
               if (backDispatcher == null) {
                  Logger2.log("Unreachable");
                  return null;
               }

               CallbackOwner owner = host.owner;
               owner.getClass();
               // The owner is wrapped in a StepHandler that is added both to the owner's callback
               // list and to the back dispatcher.
               Wrapper wrapper = new Wrapper(owner, null);
               StepHandler stepHandler = new StepHandler(owner, wrapper);
               owner.callbacks.add(stepHandler);
               Dispatcher dispatcher = backDispatcher.dispatcher;
               Dispatcher.add(dispatcher, stepHandler);
            }

            return new Teardown(pair, host, (byte)0);
         }
         case 10: {
            ValueHolder previous = (ValueHolder)this.first;
            UnaryCallback callback = (UnaryCallback)this.second;
            ValueHolder current = (ValueHolder)input;
            // Forwards the new holder only when it differs from the captured previous one, so
            // repeated identical values do not re-invoke the callback.
            if (!ObjectChecks.areEqual(previous, current)) {
               callback.invoke(current);
            }

            return Unit.INSTANCE;
         }
         case 11: {
            Path2 path = (Path2)this.first;
            FillBrush brush = (FillBrush)this.second;
            ContentCanvas canvas = (ContentCanvas)input;
            // Content is drawn first so the filled path paints on top of it.
            canvas.drawContent();
            PaintScope.drawPath(canvas, path, brush, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 12: {
            PathHolder pathHolder = (PathHolder)this.first;
            FillBrush brush = (FillBrush)this.second;
            ContentCanvas canvas = (ContentCanvas)input;
            // Same as branch 11, but the path is read from the holder each time the branch runs.
            canvas.drawContent();
            PaintScope.drawPath(canvas, pathHolder.path, brush, 0.0F, null, 60);
            return Unit.INSTANCE;
         }
         case 13: {
            Holder holder = (Holder)this.first;
            SinkValue sinkValue = (SinkValue)this.second;
            // The Throwable input is not read; the fixed value is pushed into the holder's target
            // as a StateSink.
            Throwable error = (Throwable)input;
            ((StateSink)holder.target).accept(sinkValue);
            return Unit.INSTANCE;
         }
         case 14: {
            Integer order = (Integer)this.first;
            String id = (String)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            // Parameter 1 is the order and parameter 2 the id; a null order is written as SQL NULL
            // rather than a number.
            SqlStatement statement = database.prepare("UPDATE channels SET customOrder = ? WHERE id = ?");

            try {
               if (order == null) {
                  statement.bindNull(1);
               } else {
                  statement.bindInt(1, order.intValue());
               }

               // bindText takes the value before the index, unlike bindInt and bindNull.
               statement.bindText(id, 2);
               statement.step();
               return Unit.INSTANCE;
            } finally {
               statement.close();
            }
         }
         case 15: {
            PlaylistRemote remote = (PlaylistRemote)this.first;
            List list = (List)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            // This branch and the other database branches write through a DAO on the database
            // passed in as input, not on one held by the repository.
            remote.dao.insertAll(database, list);
            return Unit.INSTANCE;
         }
         case 16: {
            ChannelRepository repository = (ChannelRepository)this.first;
            ChannelListEntity entity = (ChannelListEntity)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            repository.dao.insert(database, entity);
            return Unit.INSTANCE;
         }
         case 17: {
            ChannelRepository repository = (ChannelRepository)this.first;
            ArrayList list = (ArrayList)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            repository.listDao.insertAll(database, list);
            return Unit.INSTANCE;
         }
         case 18: {
            MetadataRepository repository = (MetadataRepository)this.first;
            ContentMetadataEntity entity = (ContentMetadataEntity)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            repository.metadataDao.insert(database, entity);
            return Unit.INSTANCE;
         }
         case 19: {
            StateFlags flags = (StateFlags)this.first;
            FillBrush brush = (FillBrush)this.second;
            ContentCanvas canvas = (ContentCanvas)input;
            canvas.drawContent();
            // The border is drawn over the content only while the element is hovered or pressed;
            // otherwise only the content is drawn.
            if ((Boolean)flags.hovered.getValue() || (Boolean)flags.pressed.getValue()) {
               PaintScope.drawBorder(canvas, brush, 0L, 0L, 0.0F, null, 126);
            }

            return Unit.INSTANCE;
         }
         case 20: {
            OptionsHolder holder = (OptionsHolder)this.first;
            Options options = (Options)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            holder.dao.insert(database, options);
            return Unit.INSTANCE;
         }
         case 21: {
            ScrollHost host = (ScrollHost)this.first;
            AnimatedScrollState scrollState = (AnimatedScrollState)this.second;
            long packed = ((PackedOffset)input).packedValue;
            // The isAnimating flag makes FloatPayload.pack receive -1 rather than 1, together with
            // the packed offset.
            long adjusted = FloatPayload.pack(scrollState.isAnimating ? -1.0F : 1.0F, packed);
            ScrollAxis orientation = scrollState.orientation;
            Default defaults = Defaults.INSTANCE;
            // Pick the axis component of the packed offset
            long bits = orientation == ScrollAxis.Vertical ? adjusted & 4294967295L : adjusted >> 32;
            switch (host.mode) {
               case 0: {
                  ActionContext context = (ActionContext)host.target;
                  HandlerHolder handler = (HandlerHolder)context.handler;
                  ValueSource source = (ValueSource)context.source;
                  float delta = Float.intBitsToFloat((int)bits);
                  float currentValue;
                  // A NaN current value counts as 0, so the delta alone becomes the target.
                  if (Float.isNaN(source.currentValue())) {
                     currentValue = 0.0F;
                  } else {
                     currentValue = source.currentValue();
                  }

                  float target = delta + currentValue;
                  // Both scans walk the stats map values; an empty map yields NaN for min and max,
                  // which is passed to MathUtil.clamp unchanged.
                  Iterable values = (Iterable)context.getStats().map.values();
                  values.getClass();
                  Iterator iterator = values.iterator();
                  Float minValue;
                  float floatValue;
                  if (!iterator.hasNext()) {
                     minValue = null;
                  } else {
                     floatValue = ((Number)iterator.next()).floatValue();

                     while (iterator.hasNext()) {
                        floatValue = Math.min(floatValue, ((Number)iterator.next()).floatValue());
                     }

                     minValue = floatValue;
                  }

                  float min;
                  if (minValue != null) {
                     min = (float)minValue;
                  } else {
                     min = Float.NaN;
                  }

                  values = (Iterable)context.getStats().map.values();
                  values.getClass();
                  iterator = values.iterator();
                  Float maxValue;
                  if (!iterator.hasNext()) {
                     maxValue = null;
                  } else {
                     floatValue = ((Number)iterator.next()).floatValue();

                     while (iterator.hasNext()) {
                        floatValue = Math.max(floatValue, ((Number)iterator.next()).floatValue());
                     }

                     maxValue = floatValue;
                  }

                  float max = Float.NaN;
                  if (maxValue != null) {
                     max = (float)maxValue;
                  }

                  // Example: current 30, delta 15 and values 10, 40, 25 give target 45 with bounds
                  // 10 and 40 for the clamp.
                  HandlerHolder.update(handler, MathUtil.clamp(target, min, max));
                  break;
               }
               // Any other mode skips the bounds and hands the raw axis value to the player
               // context.
               default:
                  ((PlayerContext)host.target).update(Float.intBitsToFloat((int)bits));
                  break;
            }

            return Unit.INSTANCE;
         }
         case 22: {
            Flow2 repository = (Flow2)this.first;
            List list = (List)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            repository.dao.insertAll(database, list);
            return Unit.INSTANCE;
         }
         case 23: {
            EpisodeDao episodeDao = (EpisodeDao)this.first;
            List list = (List)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            episodeDao.dao.insertAll(database, list);
            return Unit.INSTANCE;
         }
         case 24: {
            DispatcherHolder holder = (DispatcherHolder)this.first;
            FavoriteEntity entity = (FavoriteEntity)this.second;
            SqlDatabase database = (SqlDatabase)input;
            database.getClass();
            holder.dao.insert(database, entity);
            return Unit.INSTANCE;
         }
         case 25: {
            SuspendingProcessor processor = (SuspendingProcessor)this.first;
            ItemSource itemSource = (ItemSource)this.second;
            // As in branch 0, the Throwable is ignored and the stored item source is always
            // processed.
            Throwable error = (Throwable)input;
            processor.process(itemSource);
            return Unit.INSTANCE;
         }
         case 26: {
            ArrayList list = (ArrayList)this.first;
            UnaryCallback callback = (UnaryCallback)this.second;
            ListItemScope scope = (ListItemScope)input;
            scope.getClass();
            // Unlike the grid branches, this one supplies an ItemKeyProvider built from the list
            // and a RecordMapper, plus an ItemTypeLookup, so rows get both keys and types.
            RecordMapper keyMapper = new RecordMapper((byte)12);
            int size = list.size();
            ItemKeyProvider keyProvider = new ItemKeyProvider(keyMapper, list, (byte)11);
            ItemTypeLookup typeLookup = new ItemTypeLookup(list, (byte)1);
            TintedSubtitleItem item = new TintedSubtitleItem(list, callback, (byte)2);
            scope.items(size, keyProvider, typeLookup, new ComposableBlock(-1117249557, true, item));
            return Unit.INSTANCE;
         }
         case 27: {
            HandlerHost handlerHost = (HandlerHost)this.first;
            PendingTask task = (PendingTask)this.second;
            Throwable error = (Throwable)input;
            // Unschedules the pending task from the host's handler; the Throwable is not read.
            handlerHost.handler.removeCallbacks(task);
            return Unit.INSTANCE;
         }
         case 28: {
            CounterHolder start = (CounterHolder)this.first;
            CounterHolder end = (CounterHolder)this.second;
            RangeSource range = (RangeSource)input;
            // -1 marks an unset start, so the start index is recorded only on the first call,
            // while the end moves on every call to the current size plus 1; for example, a first
            // range at index 4 with size 2 gives start 4 and end 3.
            if (start.index == -1) {
               start.index = range.current().index;
            }

            end.index = range.current().size + 1;
            return "";
         }
         // The default branch takes every other switch value, not just the next number; it
         // attaches the state source, sets the flag and returns a Teardown of variant 1.
         default: {
            Binding binding = (Binding)this.first;
            FloatStateSource stateSource = (FloatStateSource)this.second;
            Event event = (Event)input;
            binding.source.attach(stateSource);
            binding.flag.setValue(true);
            return new Teardown(binding, stateSource, (byte)1);
         }
      }
   }
}
