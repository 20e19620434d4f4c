/*
 * Holds the seven named children of one gamelist_item row: a nested LinearLayout, an image and
 * five text views under a LinearLayout root. Callers either inflate the row, optionally attaching
 * it to a parent, or pass a view that is already inflated to bind. Both paths run the same ordered
 * lookups and share one failure path that reports the first absent ID.
 */
package com.dravovel.xlyt.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dravovel.xlyt.R;

public final class GamelistItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by ID, separate from the root that getRoot returns.
   */
  @NonNull
  public final LinearLayout choicenessMains;

  @NonNull
  public final TextView descriptions;

  @NonNull
  public final TextView gameNumber;

  /**
   * Field names follow the layout IDs as written, so gamePaly comes from game_paly and headphoness
   * from headphoness; renaming an ID in the layout requires matching changes here.
   */
  @NonNull
  public final TextView gamePaly;

  @NonNull
  public final TextView gameType;

  @NonNull
  public final ImageView headphoness;

  @NonNull
  public final TextView names;

  private GamelistItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout choicenessMains, @NonNull TextView descriptions,
      @NonNull TextView gameNumber, @NonNull TextView gamePaly, @NonNull TextView gameType,
      @NonNull ImageView headphoness, @NonNull TextView names) {
    this.rootView = rootView;
    this.choicenessMains = choicenessMains;
    this.descriptions = descriptions;
    this.gameNumber = gameNumber;
    this.gamePaly = gamePaly;
    this.gameType = gameType;
    this.headphoness = headphoness;
    this.names = names;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamelistItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamelistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params; the row is added to it only when
    // attachToParent is true, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.gamelist_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamelistItemBinding bind(@NonNull View rootView) {
    int id;
    // Each find-and-check pair sets id and breaks out on failure, so the lookups after the first
    // missing view are skipped; for example, with game_number absent, game_paly through names are
    // never searched.
    missingId: {
      LinearLayout choicenessMains = rootView.findViewById(R.id.choiceness_mains);
      if (choicenessMains == null) {
        id = R.id.choiceness_mains;
        break missingId;
      }

      TextView descriptions = rootView.findViewById(R.id.descriptions);
      if (descriptions == null) {
        id = R.id.descriptions;
        break missingId;
      }

      TextView gameNumber = rootView.findViewById(R.id.game_number);
      if (gameNumber == null) {
        id = R.id.game_number;
        break missingId;
      }

      TextView gamePaly = rootView.findViewById(R.id.game_paly);
      if (gamePaly == null) {
        id = R.id.game_paly;
        break missingId;
      }

      TextView gameType = rootView.findViewById(R.id.game_type);
      if (gameType == null) {
        id = R.id.game_type;
        break missingId;
      }

      ImageView headphoness = rootView.findViewById(R.id.headphoness);
      if (headphoness == null) {
        id = R.id.headphoness;
        break missingId;
      }

      TextView names = rootView.findViewById(R.id.names);
      if (names == null) {
        id = R.id.names;
        break missingId;
      }

      // Arguments follow the constructor's parameter order, not their order in the layout, and the
      // cast needs a LinearLayout root.
      return new GamelistItemBinding((LinearLayout) rootView, choicenessMains, descriptions,
          gameNumber, gamePaly, gameType, headphoness, names);
    }
    // The message uses the resource name, for example one ending in id/game_number, so the missing
    // element can be found in the layout file.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
