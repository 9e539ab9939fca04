/*
 * Binds a mixed list of measurement cards, settings toggles and shared-app rows to RecyclerView
 * holders, and replaces its list through a Myers-style diff that sends fine-grained change events.
 * onCreateViewHolder inflates a layout looked up by view type and picks a holder class by
 * comparing that type with the types of Measure, PreferencesCheckBox and SharedItem.
 * onBindViewHolder then fills whichever holder it gets from the item at that position. submitList
 * copies both lists into the shared ItemDiffCallback, splits ranges at middle snakes, swaps in the
 * new items and then dispatches removals, insertions, moves and changes from the end backwards
 * through a BatchingCallback.
 */
package app.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import api.ActionListener;
import api.TypeRegistry;

import ch_s.ru.nfcxpro.R;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textview.MaterialTextView;

import landevan.models.NFCHelperKt;

import diff.CardDiffCallback;

import errors.MissingLayoutException;

import fallback.FallbackViewHolder;

import app.ui2.ActionHandler;
import handlers.CardActionListener;

import app.settings.ui.ChannelCardHolder;
import app.settings.ui.IconHolder;
import app.settings.ui.ToggleHolder;

import items.ListItem;

import app.nfc.AboutOnlyTextPreference;
import app.nfc.AutoUpdateCheckedPreference;
import app.nfc.CheckUpdateApkOnlyTextPreference;
import app.nfc.DarkModePreference;
import app.nfc.Measure;
import app.nfc.PreferencesCheckBox;
import app.nfc.SharedItem;
import app.nfc.SoundMeasureErrorPreferencesType;
import app.nfc.SoundMeasureOkPreferencesType;
import app.nfc.SoundRecClickPreference;
import app.nfc.TypeMeasureOffline;

import app.prefs.SettingValue;

import recycler.BatchingCallback;
import recycler.DiffRange;
import recycler.DiffSnake;
import recycler.ListDiffResult;
import recycler.PendingUpdate;
import recycler.RecyclerAdapter;
import recycler.RecyclerHolder;

import settings.AppSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Subclasses only add nothing here beyond construction; every RecyclerView callback is final, so
 * binding and diffing behave the same for all of them.
 */
public abstract class CardListAdapter extends RecyclerAdapter {
    /**
     * Scratch holder for the two lists compared during submitList; its oldItems and newItems are
     * cleared and refilled on every call, so one adapter must not diff two lists at once.
     */
    public final ItemDiffCallback diffCallback;
    /**
     * Always AppSettings.INSTANCE, whatever is passed to the constructor.
     */
    public final TypeRegistry registry;
    public final ActionListener itemActions;
    /**
     * Current adapter contents; submitList replaces them in place after the diff is computed and
     * before any update event is sent.
     */
    public final ArrayList items;
    /**
     * Maps a view type (boxed int) to a layout resource id; onCreateViewHolder fails for a type
     * with no entry.
     */
    public final Map layouts;

    public CardListAdapter(HashMap layouts, CardDiffCallback diffCallback, CardActionListener itemActions) {
        this.layouts = layouts;
        this.registry = AppSettings.INSTANCE;
        this.diffCallback = diffCallback;
        this.itemActions = itemActions;
        items = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }


    @Override
    public final int getItemViewType(int position) {
        // Each item carries its own view type, which must be a key of layouts for
        // onCreateViewHolder to succeed.
        return ((ListItem) (items.get(position))).getViewType();
    }

    @Override
    public final void onBindViewHolder(RecyclerHolder holder, int position) {
        Object obj = items.get(position);
        Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
        final ListItem item = (ListItem) obj;
        // Only dereferences registry, so a null registry fails here with NullPointerException.
        registry.getClass();
        // Each holder kind is filled only when the item is of the matching type; a mismatched item
        // leaves the holder's views untouched apart from its item field.
        if (holder instanceof ChannelCardHolder) {
            ChannelCardHolder cardHolder = (ChannelCardHolder) holder;
            cardHolder.item = item;
            Measure measure = (Measure) (item instanceof Measure ? item : null);
            if (measure != null) {
                // Offline measures are treated as archived: filled card style, archive background,
                // not clickable, and the share button may show.
                boolean isArchived = Intrinsics.areEqual(measure.typeMeasure, TypeMeasureOffline.INSTANCE);
                MaterialCardView cardView = cardHolder.cardView;
                if (cardView != null) {
                    Context context = cardView.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    int cardStyle = isArchived ? R.style.Widget_Material3_CardView_Filled : R.style.Widget_Material3_CardView_Outlined;
                    Integer trueBackground = null;
                    if (isArchived) {
                        trueBackground = Integer.valueOf(R.attr.colorSurfaceVariant);
                    }
                    // The same handler receives either the style's stroke width and the resolved
                    // background colour, or (true, 0, 0) when reading the style fails.
                    ActionHandler handler = new ActionHandler(1, cardView);
                    TypedArray tA = context.obtainStyledAttributes(cardStyle, new int[]{R.attr.strokeWidth, R.attr.cardBackgroundColor});
                    Intrinsics.checkNotNullExpressionValue(tA, "obtainStyledAttributes(...)");
                    try {
                        // Throwing here routes a style without strokeWidth into the catch branch
                        // below rather than using the default 0.
                        if (!tA.hasValue(0)) {
                            throw new IllegalArgumentException("Attribute not defined in set.");
                        }
                        int strokeWidth = tA.getDimensionPixelSize(0, 0);
                        // The TypedArray is released as soon as the width is read, before the
                        // theme lookup, because only index 0 is used.
                        tA.recycle();
                        TypedValue typedValue = new TypedValue();
                        Resources.Theme theme = context.getTheme();
                        int cardBackground;
                        if (trueBackground != null) {
                            cardBackground = R.attr.cardBackgroundColorArchive;
                        } else {
                            cardBackground = R.attr.cardBackgroundColorCurrent;
                        }
                        // With resolveRefs true, typedValue.data holds the final colour value even
                        // when the attribute points at another resource.
                        theme.resolveAttribute(cardBackground, typedValue, true);
                        int backgroundColor = typedValue.data;
                        handler.invoke(false, strokeWidth, backgroundColor);
                    } catch (Exception e) {
                        tA.recycle();
                        handler.invoke(true, 0, 0);
                    }
                    // Archived cards cannot be tapped, and focusability follows clickability so
                    // keyboard focus does not land on them.
                    cardView.setClickable(!isArchived);
                    cardView.setFocusable(cardView.isClickable());
                }
                View shareButton = cardHolder.shareButton;
                if (shareButton != null) {
                    // The share button shows only for archived measures whose channels all have
                    // digits; every other case hides it and its space.
                    shareButton.setVisibility((measure.allChannelsHaveDigits() && isArchived) ? View.VISIBLE : View.GONE);
                }
                String empty = "";
                TextView titleView = cardHolder.titleView;
                if (titleView != null) {
                    Object title;
                    if (isArchived) {
                        // Archived cards show infoList[0] as title, current ones infoList[1]; a
                        // list too short for that index yields an empty title instead of an
                        // exception.
                        if (CollectionsKt.getLastIndex(measure.infoList) >= 0) {
                            title = measure.infoList.get(0);
                        } else {
                            title = empty;
                        }
                    } else if (1 <= CollectionsKt.getLastIndex(measure.infoList)) {
                        title = measure.infoList.get(1);
                    } else {
                        title = empty;
                    }
                    titleView.setText((CharSequence) title);
                }

                TextView timeView = (TextView) cardHolder.subtitleView;
                if (timeView != null) {
                    // Formatted with a fixed day-first pattern including seconds, regardless of
                    // locale.
                    String timeStr = NFCHelperKt.formatDate(measure.dateMeasure, "dd.MM.yyyy HH:mm:ss");
                    timeView.setText(timeStr);
                }

                int index = 0;
                // Walks the three channel strings in order; index is 0 to 2 and selects the
                // matching view in each of the holder's view lists.
                for (Object channelStr : CollectionsKt.listOf(new String[]{measure.channel1, measure.channel2, measure.channel3})) {
                    int number = index + 1;
                    // Guard against the index wrapping past Integer.MAX_VALUE; with a
                    // three-element list it is never negative.
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    String channelStr2 = (String) channelStr;
                    // infoList[2] is a name template taking the 1-based channel number; without it
                    // the bare "%s" gives names "1", "2" and "3".
                    String string = (String) (2 <= CollectionsKt.getLastIndex(measure.infoList) ? measure.infoList.get(2) : "%s");
                    // getOrNull returns null when the holder has fewer views than channels, so
                    // missing views are simply skipped.
                    TextView textView = (MaterialTextView) CollectionsKt.getOrNull(cardHolder.channelNameViews, index);
                    if (textView != null) {
                        String s = String.format(string, Arrays.copyOf(new Object[]{String.valueOf(number)}, 1));
                        Intrinsics.checkNotNullExpressionValue(s, "format(...)");
                        textView.setText(s);
                    }
                    TextView channelView = (MaterialTextView) CollectionsKt.getOrNull(cardHolder.channelValueViews, index);
                    if (channelView != null) {
                        // The third channel shows channel3WithShunt() instead of the raw channel3
                        // string.
                        String info = index == 2 ? measure.channel3WithShunt() : channelStr2;
                        channelView.setText(info);
                    }
                    MaterialTextView infoView = (MaterialTextView) CollectionsKt.getOrNull(cardHolder.channelInfoViews, index);
                    if (infoView != null) {
                        Context ctx = infoView.getContext();
                        Intrinsics.checkNotNullExpressionValue(ctx, "getContext(...)");
                        String string2 = ctx.getString(R.string.min_avg_max);
                        // formatInfo fills the min/avg/max template for this channel; a null or
                        // empty result hides the info line entirely.
                        String info = measure.formatInfo(string2, index);
                        infoView.setText(info);
                        boolean isEmpty = info == null || info.length() == 0;
                        infoView.setVisibility(!isEmpty ? View.VISIBLE : View.GONE);
                    }
                    index = number;
                }

                // The volt row uses the last view of each list and is written after the loop, so
                // its text replaces anything the loop put in those views; infoList[3] names it, or
                // it stays empty.
                TextView voltNameView = (MaterialTextView) CollectionsKt.lastOrNull(cardHolder.channelNameViews);
                if (voltNameView != null) {
                    CharSequence voltName = (CharSequence) (3 <= CollectionsKt.getLastIndex(measure.infoList) ? measure.infoList.get(3) : "");
                    voltNameView.setText(voltName);
                }
                TextView voltView = (MaterialTextView) CollectionsKt.lastOrNull(cardHolder.channelValueViews);
                if (voltView != null) {
                    String volt = measure.volt;
                    voltView.setText(volt != null ? volt : empty);
                }
                View voltInfoView = (MaterialTextView) CollectionsKt.lastOrNull(cardHolder.channelInfoViews);
                if (voltInfoView != null) {
                    // The volt row never shows min/avg/max info.
                    voltInfoView.setVisibility(View.GONE);
                }
            }
        } else {
            // Starts as 8, the value of View.GONE; it is set to 0 (View.VISIBLE) below unless the
            // preference is one of the two text-only ones.
            int i = 8;
            if (holder instanceof ToggleHolder) {
                ToggleHolder toggleHolder = (ToggleHolder) holder;
                toggleHolder.item = item;
                PreferencesCheckBox prefCheckBox = (PreferencesCheckBox) (item instanceof PreferencesCheckBox ? item : null);
                if (prefCheckBox != null) {
                    TextView headerView = (TextView) toggleHolder.headerView;
                    if (headerView != null) {
                        headerView.setText((CharSequence) prefCheckBox.name);
                    }
                    TextView supportView = (TextView) toggleHolder.supportView;
                    if (supportView != null) {
                        supportView.setText((CharSequence) prefCheckBox.description);
                    }

                    MaterialSwitch switchView = (MaterialSwitch) toggleHolder.toggleSwitch;
                    SettingValue value = prefCheckBox.userPreferencesType;
                    if (switchView != null) {
                        boolean isChecked;
                        // Only these five preference types carry a boolean value; any other
                        // SettingValue shows the switch as unchecked.
                        if (value instanceof DarkModePreference) {
                            isChecked = ((DarkModePreference) value).value;
                        } else if (value instanceof SoundMeasureOkPreferencesType) {
                            isChecked = ((SoundMeasureOkPreferencesType) value).value;
                        } else if (value instanceof SoundMeasureErrorPreferencesType) {
                            isChecked = ((SoundMeasureErrorPreferencesType) value).value;
                        } else if (value instanceof SoundRecClickPreference) {
                            isChecked = ((SoundRecClickPreference) value).value;
                        } else if (value instanceof AutoUpdateCheckedPreference) {
                            isChecked = ((AutoUpdateCheckedPreference) value).value;
                        } else {
                            isChecked = false;
                        }
                        switchView.setChecked(isChecked);
                    }
                    if (switchView != null) {
                        // text-only preferences have no switch
                        if (!CollectionsKt.listOf(new SettingValue[]{AboutOnlyTextPreference.INSTANCE, CheckUpdateApkOnlyTextPreference.INSTANCE}).contains(value)) {
                            i = 0;
                        }
                        switchView.setVisibility(i);
                    }
                }
            } else if (holder instanceof IconHolder) {
                IconHolder iconHolder = (IconHolder) holder;
                iconHolder.item = item;
                SharedItem sharedItem = (SharedItem) (item instanceof SharedItem ? item : null);
                if (sharedItem != null) {
                    TextView titleView = (TextView) iconHolder.titleView;
                    if (titleView != null) {
                        titleView.setText(sharedItem.name);
                    }
                    TextView packageView = (TextView) iconHolder.supportView;
                    if (packageView != null) {
                        packageView.setText(sharedItem.packageName);
                    }
                    AppCompatImageView iconView = iconHolder.iconView;
                    // The drawable is set as is, so a null icon clears any image left from a
                    // recycled row.
                    if (iconView != null) {
                        iconView.setImageDrawable(sharedItem.icon);
                    }
                }
            }
        }
    }

    @Override
    public final RecyclerHolder onCreateViewHolder(RecyclerView viewParent, int viewType) {
        Intrinsics.checkNotNullParameter(viewParent, "parent");
        LayoutInflater layoutInflater = LayoutInflater.from(viewParent.getContext());
        // The int view type is boxed for the map lookup, so keys must be Integer values equal to
        // the type.
        Integer layoutId = (Integer) layouts.get(viewType);
        if (layoutId == null) {
            // A view type with no registered layout fails fast instead of inflating something
            // arbitrary.
            throw new MissingLayoutException(0);
        }
        int layout = layoutId.intValue();
        // attachToRoot is false because RecyclerView attaches the holder's view itself.
        View cardView = layoutInflater.inflate(layout, viewParent, false);
        Intrinsics.checkNotNull(cardView);
        registry.getClass();
        int measureId = Measure.PARSER.getViewType();
        ActionListener actionListener = itemActions;
        // Holder classes are chosen by view type, not by item; any type other than these three
        // gets a FallbackViewHolder that onBindViewHolder never fills.
        if (viewType == measureId) {
            return new ChannelCardHolder(cardView, actionListener);
        }
        if (viewType == PreferencesCheckBox.ORDER.getViewType()) {
            return new ToggleHolder(cardView, actionListener);
        }
        if (viewType == SharedItem.ORDER.getViewType()) {
            return new IconHolder(cardView, actionListener);
        }
        return new FallbackViewHolder(cardView);
    }

    public final void submitList(List list) {
        Intrinsics.checkNotNullParameter(list, "list");
        // oldList is the adapter's own items list, so after the diff it is cleared and refilled
        // with the new items rather than replaced by a new list.
        ArrayList oldList = this.items;
        ItemDiffCallback calculateDiff = this.diffCallback;
        calculateDiff.getClass();
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        ArrayList oldItems = calculateDiff.oldItems;
        oldItems.clear();
        ArrayList newItems = calculateDiff.newItems;
        newItems.clear();
        // The callback works on copies of both lists, so later changes to the caller's list do not
        // affect index lookups during the diff.
        oldItems.addAll(oldList);
        newItems.addAll(list);
        int oldSize = oldItems.size();
        int newSize = newItems.size();
        ArrayList snakes = new ArrayList();
        ArrayList ranges = new ArrayList();
        // The work stack starts with one range covering both whole lists and is processed last-in,
        // first-out.
        ranges.add(new DiffRange(oldSize, newSize));
        // Bounds every diagonal that can occur: for sizes 3 and 5 it is |3-5| + 8 = 10, so each
        // array holds 20 slots and index max + k covers diagonals k from -10 to 9.
        int max = Math.abs(oldSize - newSize) + (oldSize + newSize);
        int arraySize = max * 2;
        int[] forward = new int[arraySize];
        int[] backward = new int[arraySize];
        // Pool of DiffRange objects freed when a range needs no further split, reused for new left
        // halves to avoid allocation.
        ArrayList recycledRanges = new ArrayList();
        // Myers diff: split each range at its middle snake until no range is left
        while (!ranges.isEmpty()) {
            // Each range is given in old and new list coordinates; its counts below are local
            // lengths starting at zero.
            DiffRange range = (DiffRange) ranges.remove(ranges.size() - 1);
            int oldStart = range.oldStart;
            int oldEnd = range.oldEnd;
            int newStart = range.newStart;
            int newEnd = range.newEnd;
            int oldCount = oldEnd - oldStart;
            int newCount = newEnd - newStart;
            DiffSnake snake;
            search: {
                // A range empty on either side has no middle snake; it is dropped and its object
                // is pooled.
                if (oldCount >= 1 && newCount >= 1) {
                    int delta = oldCount - newCount;
                    // Half the worst-case edit count, since the forward and backward searches each
                    // cover half; for 3 and 5 it is (3 + 5 + 1) / 2 = 4.
                    int maxDepth = (oldCount + newCount + 1) / 2;
                    int fillStart = max - maxDepth - 1;
                    int fillEnd = max + maxDepth + 1;
                    // Only the window reachable at depths up to maxDepth is reset; forward entries
                    // start at x = 0 and backward ones, centred on diagonal delta, start at x =
                    // oldCount.
                    Arrays.fill(forward, fillStart, fillEnd, 0);
                    Arrays.fill(backward, fillStart + delta, fillEnd + delta, oldCount);
                    int oddDelta;
                    // The two searches can only meet on the forward pass when delta is odd and
                    // only on the backward pass when it is even, so only one overlap check runs
                    // per parity.
                    if (delta % 2 != 0) {
                        oddDelta = 1;
                    } else {
                        oddDelta = 0;
                    }
                    int depth = 0;
                    // Each depth extends every diagonal from -depth to depth in steps of 2 first
                    // forwards, then backwards, stopping at the first overlap.
                    depths: while (depth <= maxDepth) {
                        int minK = -depth;
                        int k = minK;
                        boolean reverse;
                        while (true) {
                            if (k <= depth) {
                                int x;
                                boolean removal;
                                // At the lowest diagonal the path must come from k + 1 (x kept, a
                                // step in the new list); at the highest it must come from k - 1 (x
                                // + 1, a removal); in between the diagonal with the farther x
                                // wins.
                                if (k != minK) {
                                    if (k != depth) {
                                        int center = max + k;
                                        if (forward[center - 1] < forward[center + 1]) {
                                            x = forward[max + k + 1];
                                            removal = false;
                                        } else {
                                            x = forward[max + k - 1] + 1;
                                            removal = true;
                                        }
                                    } else {
                                        x = forward[max + k - 1] + 1;
                                        removal = true;
                                    }
                                } else {
                                    x = forward[max + k + 1];
                                    removal = false;
                                }
                                int y = x - k;
                                // The snake runs while the callback reports the same item.
                                for (; x < oldCount && y < newCount && calculateDiff.areContentsSame(oldStart + x, newStart + y); x++, y++) {
                                }
                                int index = max + k;
                                forward[index] = x;
                                // Only diagonals the backward search can already have reached at
                                // this depth are compared; if the forward x passes the backward x
                                // on the same diagonal, the span between them is the middle snake.
                                if (oddDelta != 0 && k >= delta - depth + 1 && k <= delta + depth - 1) {
                                    int backX = backward[index];
                                    if (x >= backX) {
                                        snake = new DiffSnake();
                                        snake.x = backX;
                                        snake.y = backX - k;
                                        snake.size = x - backX;
                                        snake.removal = removal;
                                        reverse = false;
                                        break;
                                    }
                                }
                                k += 2;
                                continue;
                            }
                            // Backward diagonals are offset by delta so that diagonal 0 of the
                            // backward search starts at the bottom-right corner of the range.
                            int backK = minK;
                            while (true) {
                                if (backK <= depth) {
                                    int shiftedK = backK + delta;
                                    int x;
                                    boolean removal;
                                    // Mirrors the forward choice: the top edge takes x from the
                                    // lower neighbour unchanged, the bottom edge takes the upper
                                    // neighbour minus 1 as a removal.
                                    if (shiftedK != depth + delta) {
                                        if (shiftedK != minK + delta) {
                                            int center = max + shiftedK;
                                            if (backward[center - 1] < backward[center + 1]) {
                                                x = backward[max + shiftedK - 1];
                                                removal = false;
                                            } else {
                                                x = backward[max + shiftedK + 1] - 1;
                                                removal = true;
                                            }
                                        } else {
                                            x = backward[max + shiftedK + 1] - 1;
                                            removal = true;
                                        }
                                    } else {
                                        x = backward[max + shiftedK - 1];
                                        removal = false;
                                    }
                                    int y = x - shiftedK;
                                    // The backward snake walks up-left while the items before the
                                    // current point match.
                                    for (; x > 0 && y > 0 && calculateDiff.areContentsSame(oldStart + x - 1, newStart + y - 1); x--, y--) {
                                    }
                                    int index = max + shiftedK;
                                    backward[index] = x;
                                    // On even delta the meeting is detected here, with the snake
                                    // running from the backward x up to the forward x on that
                                    // diagonal.
                                    if (oddDelta == 0 && shiftedK >= minK && shiftedK <= depth) {
                                        int forwardX = forward[index];
                                        if (forwardX >= x) {
                                            snake = new DiffSnake();
                                            snake.x = x;
                                            snake.y = x - shiftedK;
                                            snake.size = forwardX - x;
                                            snake.removal = removal;
                                            reverse = true;
                                            break;
                                        }
                                    }
                                    backK += 2;
                                    continue;
                                }
                                depth++;
                                continue depths;
                            }
                            break;
                        }
                        snake.reverse = reverse;
                        break search;
                    }
                    // Reached only when every depth up to maxDepth ends without the two searches
                    // meeting.
                    throw new IllegalStateException("DiffUtil hit an unexpected case while trying to calculate the optimal path. Please make sure your data is not changing during the diff calculation.");
                }
                snake = null;
            }

            if (snake != null) {
                // Empty snakes are not kept for dispatch but still split the range; adding before
                // the offset below is fine because the list holds the same object, which is then
                // shifted to absolute positions.
                if (snake.size > 0) {
                    snakes.add(snake);
                }

                snake.x += range.oldStart;
                snake.y += range.newStart;
                DiffRange left;
                if (recycledRanges.isEmpty()) {
                    left = new DiffRange();
                } else {
                    left = (DiffRange) recycledRanges.remove(recycledRanges.size() - 1);
                }

                // The left half runs from the range start to the snake start; a forward snake
                // entered by an insertion excludes that new item (y - 1), one entered by a removal
                // excludes that old item (x - 1).
                left.oldStart = range.oldStart;
                left.newStart = range.newStart;
                int leftNewEnd;
                if (snake.reverse) {
                    left.oldEnd = snake.x;
                    leftNewEnd = snake.y;
                } else if (!snake.removal) {
                    left.oldEnd = snake.x;
                    leftNewEnd = snake.y - 1;
                } else {
                    left.oldEnd = snake.x - 1;
                    leftNewEnd = snake.y;
                }
                left.newEnd = leftNewEnd;
                ranges.add(left);

                // The right half starts after the snake, reusing the current range object; a
                // backward snake's final step lies past its end, so one more old or new item is
                // skipped. For a forward snake at x = 2, y = 3, size 4, the right half starts at
                // old 6, new 7.
                int rightNewStart;
                if (snake.reverse) {
                    if (!snake.removal) {
                        range.oldStart = snake.x + snake.size;
                        rightNewStart = snake.y + snake.size + 1;
                    } else {
                        range.oldStart = snake.x + snake.size + 1;
                        rightNewStart = snake.y + snake.size;
                    }
                } else {
                    range.oldStart = snake.x + snake.size;
                    rightNewStart = snake.y + snake.size;
                }
                range.newStart = rightNewStart;
                ranges.add(range);
            } else {
                recycledRanges.add(range);
            }
        }

        // Sorting restores list order, since snakes were found in stack order rather than position
        // order.
        Collections.sort(snakes, DiffSnake.COMPARATOR);
        ListDiffResult result = new ListDiffResult(calculateDiff, snakes, forward, backward);
        // The adapter's contents are swapped before any event is sent, so callbacks triggered by
        // the events see the new list.
        oldList.clear();
        oldList.addAll(list);

        androidx.fragment.app.p updateCallback = new androidx.fragment.app.p(this);
        BatchingCallback cachingCallback;
        // Events are batched through BatchingCallback unless the callback already is one.
        if ((Object) updateCallback instanceof BatchingCallback) {
            cachingCallback = (BatchingCallback) (Object) updateCallback;
        } else {
            cachingCallback = new BatchingCallback(updateCallback);
        }

        ArrayList postponedUpdates = new ArrayList();
        // posOld and posNew mark where the previously handled snake began; they start at the list
        // ends.
        int snakeIndex = snakes.size() - 1;
        int posOld = result.oldListSize;
        int posNew = result.newListSize;
        // dispatch updates from the end so earlier positions stay valid
        for (; snakeIndex >= 0; snakeIndex--) {
            DiffSnake target = (DiffSnake) snakes.get(snakeIndex);
            int snakeSize = target.size;
            int endX = target.x + snakeSize;
            int endY = target.y + snakeSize;
            int[] oldStatuses = result.oldItemStatuses;
            boolean detectMoves = result.detectMoves;
            ItemDiffCallback resultCallback = result.callback;
            // Old items between this snake's end and posOld are not in the new list. Without move
            // detection they go in one event: a snake ending at 5 with posOld 8 gives onRemoved(5,
            // 3).
            if (endX < posOld) {
                int count = posOld - endX;
                if (!detectMoves) {
                    cachingCallback.onRemoved(endX, count);
                } else {
                    // Removals run from the highest position down so each removal leaves lower
                    // positions unchanged.
                    count--;
                    for (; count >= 0; count--) {
                        int pos = endX + count;
                        int status = oldStatuses[pos];
                        // The low five bits are the status flag and the bits above them, shifted
                        // down by 5, identify the matching entry for getPostponedUpdate.
                        int flag = status & 0x1f;
                        if (flag != 0) {
                            if (flag != 4 && flag != 8) {
                                if (flag != 16) {
                                    throw new IllegalStateException("unknown flag for pos " + pos + " "
                                            + Long.toBinaryString(flag));
                                }
                                // Flag 16 records the position for a later move instead of
                                // removing the item now.
                                postponedUpdates.add(new PendingUpdate(pos, pos, true));
                            } else {
                                // Flags 4 and 8 both move the item to the postponed entry's
                                // current position minus 1; flag 4 also reports it changed.
                                PendingUpdate update = ListDiffResult.getPostponedUpdate(status >> 5, postponedUpdates, false);
                                cachingCallback.onMoved(pos, update.currentPos - 1);
                                if (flag == 4) {
                                    int changedPos = update.currentPos - 1;
                                    resultCallback.getClass();
                                    cachingCallback.onChanged(changedPos, 1, null);
                                }
                            }
                        } else {
                            // A plain removal shifts every postponed entry down by one so their
                            // stored positions stay current.
                            cachingCallback.onRemoved(pos, 1);
                            Iterator iterator = postponedUpdates.iterator();
                            while (iterator.hasNext()) {
                                ((PendingUpdate) iterator.next()).currentPos--;
                            }
                        }
                    }
                }
            }

            // New items between this snake's end and posNew are inserted at endX, the old position
            // just after the snake.
            if (endY < posNew) {
                int count = posNew - endY;
                if (!detectMoves) {
                    cachingCallback.onInserted(endX, count);
                } else {
                    // Inserting from the last new item down at the same index endX leaves them in
                    // their original order.
                    while (--count >= 0) {
                        int pos = endY + count;
                        int status = result.newItemStatuses[pos];
                        int flag = status & 0x1f;
                        if (flag != 0) {
                            if (flag != 4 && flag != 8) {
                                if (flag != 16) {
                                    throw new IllegalStateException("unknown flag for pos " + pos + " "
                                            + Long.toBinaryString(flag));
                                }
                                // Flag 16 keeps the insertion point so a later removal pass can
                                // move the old item here.
                                postponedUpdates.add(new PendingUpdate(pos, endX, false));
                                continue;
                            }
                            cachingCallback.onMoved(ListDiffResult.getPostponedUpdate(status >> 5, postponedUpdates, true).currentPos, endX);
                            if (flag == 4) {
                                resultCallback.getClass();
                                cachingCallback.onChanged(endX, 1, null);
                            }
                            continue;
                        }
                        // A plain insertion pushes every postponed entry up by one.
                        cachingCallback.onInserted(endX, 1);
                        Iterator iterator = postponedUpdates.iterator();
                        while (iterator.hasNext()) {
                            ((PendingUpdate) iterator.next()).currentPos++;
                        }
                    }
                }
            }

            // Matched items inside the snake are reported changed only when their old status flag
            // is 2.
            for (int offset = snakeSize - 1; offset >= 0; offset--) {
                int pos = target.x + offset;
                if ((oldStatuses[pos] & 0x1f) == 2) {
                    resultCallback.getClass();
                    cachingCallback.onChanged(pos, 1, null);
                }
            }
            // The next, earlier snake's gaps end where this snake began.
            posOld = target.x;
            posNew = target.y;
        }

        // Flushes the last pending batched event, which otherwise would not be sent.
        cachingCallback.dispatchLastEvent();
    }
}
