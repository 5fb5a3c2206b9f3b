/*
 * Records how the user types into registered EditText fields and reports it as telemetry when a
 * field loses focus. A TextWatcher on each field classifies every change as a keystroke,
 * backspace, cut, paste, autocomplete or pre-filled value. It appends millisecond gaps and event
 * names to one list shared by all fields and sets flags in one shared state object. Focus loss,
 * from the built-in listener or from the external focus method, turns the list and flags into a
 * JSON payload and passes it to a network request. The field is then unregistered and the state
 * reset. The configure method must run before any field is registered, because registration reads
 * the settings.
 */
package lib.android.paypal.com.magnessdk;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// 负责跟踪用户在已注册输入字段中的输入事件
class k_2 extends g_2 {
   /**
    * Returned by c(String,String) when both texts have the same content; also the watcher's
    * starting text.
    */
   private static final String bI = "";
   /**
    * Sentinel from a(CharSequence,CharSequence) for identical content; a prefix length is never
    * negative, so it cannot collide with one.
    */
   private static final int bH=-1000000;
   /**
    * Set on each registration and used only to reach the clipboard service in d().
    */
   private Context by = null;
   private static k_2 bx = null;//单例模式
   /**
    * Holds only the entries made since the last flush or reset, for whichever registered field is
    * being edited.
    */
   private List<String> bC = new ArrayList<>(); //按键间隔和事件名称列表
   private long bD = 0L; //上一次按键事件的时间戳
   private boolean bE = false; //下一次记录的按键间隔取负值（退格）
   private boolean bF = false; //剪切之后跳过下一次文本变化
   private boolean bG = false; //字段当前是否获得焦点，用于识别自动补全
   private k_2.b_2 bJ = k_2.b_2.a();//事件记录状态
   private HashMap<String, EditText> bK = new HashMap<>(); //存储已注册的字段
   /**
    * Weak keys mean a discarded EditText is not kept alive by its stored watcher.
    */
   private WeakHashMap<EditText, TextWatcher> bL = new WeakHashMap<>(); //每个字段当前的文本监听器
   /**
    * These three are set by the configure method; bA is dereferenced during registration, so it
    * must be set first.
    */
   private MagnesSettings bA;
   private lib.android.paypal.com.magnessdk.d_2 bz;
   private Handler bB;

   /**
    * Returns the length of the common prefix, bH for identical content (including the same
    * object), or 0 if either side is null; example: "abc" vs "abXd" stops at 2 and returns 2, and
    * "ab" vs "abc" also returns 2 because the second text is longer.
    */
   private int a(CharSequence seq1, CharSequence seq2) {
      if (seq1 == seq2) {
         return -1000000;  // 如果两个字符串对象地址一样，直接返回 bH
      } else if (seq1 == null || seq2 == null) {
         return 0;  // 处理 null 字符串的情况
      } else {
         int min = 0;

         for(;
             min < seq1.length() && min < seq2.length() && (seq1.charAt(min) == seq2.charAt(min));
             ++min) {  // 跳过相同的前缀
         }
         // A prefix that covers both texts completely means they are equal, so the sentinel is
         // returned instead of the length.
         return (min < seq2.length() || min < seq1.length()) ? min : -1000000;
      }
   }

   /**
    * Keeps the first EditText stored under a view id; a later EditText with the same id is not
    * stored but still receives a watcher.
    */
   private void a(String viewId, EditText editText) {
      if (this.bK.get(viewId) == null)
         this.bK.put(viewId, editText);
   }

   /**
    * Builds the request body from the payload's JSON array and its source; the result of a("ts")
    * picks which builder is used and is passed on to the request. A null body sends nothing, and
    * any exception is logged at level 3 rather than propagating into the focus callback.
    */
   private void a(final k_2.a_2 payload) {
      try {
         org.json.JSONArray tsArr = payload.a();
         boolean useHttps = this.a("ts");
         JSONObject input = useHttps ? this.b(payload.d, tsArr, "ts") : this.a(payload.d, tsArr, "ts");

         if (input != null) {
            new lib.android.paypal.com.magnessdk.network.b_2(lib.android.paypal.com.magnessdk.c_2.h_2.d_2.PRODUCTION_JSON_URL, input, useHttps, this.bA, this.bB).a();
         }
      } catch (Exception tag) {
         lib.android.paypal.com.magnessdk.b.a_2.a(this.getClass(), 3, tag);
      }
   }

   /**
    * Lazily creates the single shared tracker; synchronized so concurrent first calls cannot
    * create two.
    */
   static synchronized k_2 b() {
      if (bx == null) {
         bx = new k_2();
      }
      return bx;
   }

   /**
    * Unregisters the id, so its watcher and focus listener ignore later events until it is
    * registered again.
    */
   private void b(String viewId) {
      if (this.bK.get(viewId) != null)
         this.bK.remove(viewId);
   }

   /**
    * Flushes a field on focus loss: if the list has entries or a reported flag is set, it builds
    * the five telemetry flags and sends them with the list. Whether or not anything was sent, it
    * then unregisters the field and resets the state.
    */
   private void b(String viewId, String source) {
      // Flag e is not checked here, but a pre-filled event still causes a send because it adds an
      // entry to bC.
      boolean hasFlags = bJ.a || bJ.b || bJ.d || bJ.c || bJ.f;
      if (!this.bC.isEmpty() || hasFlags) {
         JSONObject telemetry = new JSONObject();
         try {
            String key = lib.android.paypal.com.magnessdk.c_2.m_2.REGULAR_TYPING_EVENT.toString();
            boolean value = this.bJ.a;
            telemetry.put(key, value);
            key = lib.android.paypal.com.magnessdk.c_2.m_2.PASTE_EVENT.toString();
            value = this.bJ.b;
            telemetry.put(key, value);
            key = lib.android.paypal.com.magnessdk.c_2.m_2.AUTO_COMPLETE_EVENT.toString();
            value = this.bJ.d;
            telemetry.put(key, value);
            key = lib.android.paypal.com.magnessdk.c_2.m_2.CUT_EVENT.toString();
            value = this.bJ.c;
            telemetry.put(key, value);
            key = lib.android.paypal.com.magnessdk.c_2.m_2.BACKSPACE_EVENT.toString();
            value = this.bJ.f;
            telemetry.put(key, value);
         } catch (Exception exc) {
            lib.android.paypal.com.magnessdk.b.a_2.a(this.getClass(), 3, exc);
         }
         // a_2 copies bC into an array here, so clearing the list in e() afterwards leaves the
         // payload unchanged.
         this.a(new k_2.a_2(viewId, this.bC, telemetry, source));
      }
      this.b(viewId);
      this.e();
   }

   /**
    * Focus gain only marks the field as focused, which lets multi-character inserts count as
    * autocomplete; focus loss clears that mark and flushes the field.
    */
   private void b(String viewId, String source, boolean b) {
      if (!b) {
         this.bG = false;
         this.b(viewId, source);
      } else {
         this.bG = true;
      }
   }

   /***
    * 返回 current 字符串中从第一个与 old 不同的字符开始的部分。
    * 如果 old 为 null，返回 current；如果 current 为 null，返回 old。
    * 如果两个字符串完全相同，返回空字符串 ""。
    * @param old 变化前的文本
    * @param current 变化后的文本
    */
   private String c(String old, String current) {
      if (old == null) {

         return current;
      } else if (current == null) {
         return old;
      } else {
         // Example: old "abc" and current "abxyz" give index 2 and return "xyz"; a deletion such
         // as "abc" to "ab" gives index 2 and returns the empty string.
         int index = this.a(old, current);
         return index == bH  ? bI : current.substring(index);
      }
   }
   /**
    * 标记按键行为
    */
   private void c() {
      // Marks typing and records the gap since the previous event as a string of milliseconds.
      bJ.a = true;
      // The first keystroke after a reset only starts the clock; it records no gap.
      if (bD == 0L) {
         this.bD = System.currentTimeMillis();
      } else {
         long currentTimeMillis = System.currentTimeMillis();
         long duration = currentTimeMillis - this.bD;
         this.bD = currentTimeMillis;
         // A pending backspace makes this gap negative and is consumed even when the gap turns out
         // to be zero; example: keys at 1000 and 1250 ms give "250", or "-250" after a backspace.
         if (this.bE) {
            duration *= -1L;
            this.bE = false;
         }

         // Gaps of zero, from events in the same millisecond, are dropped.
         if (duration != 0L) {
            this.bC.add(String.valueOf(duration));
         }
      }
   }
   /**
    * 检查字段是否已经被注册。
    */
   private boolean c(String viewId) {
      return this.bK.get(viewId) != null;
   }
   /**
    * 从剪贴板读取文本，并返回它。如果剪贴板不包含文本，它将返回一个空字符串（""）。
    */
   private String d() {
      ClipboardManager clipboard = (ClipboardManager) this.by.getSystemService(Context.CLIPBOARD_SERVICE);
      ClipData clipData = clipboard.getPrimaryClip();
      String text = "";
      if (clipData != null) {
         // Only the first clip item is read, using the context saved at registration.
         ClipData.Item item = clipData.getItemAt(0);
         if (item != null && item.getText() != null) {
            text = item.getText().toString();
         }
      }
      return text;
   }

   /**
    * Clears the five reported flags and the list; setting bD to 0 makes the next keystroke only
    * restart timing. Flag e and the bE, bF and bG markers are left as they are.
    */
   private void e() {
      bJ.a = false;
      bJ.b = false;
      bJ.d = false;
      bJ.c = false;
      bJ.f = false;
      this.bC.clear();
      this.bD = 0L;
   }

   @Override
   org.json.JSONObject a() {
      return null;
   }

   @Override
   org.json.JSONObject a(MagnesSettings settings, lib.android.paypal.com.magnessdk.d_2 sourceInfo, e_2 eMagnesSource) {
      return null;
   }

   @Override
   void a(int level, MagnesSettings settings) {
   }
   //外部接口, 用于跟踪指定的编辑字段。
   void a(EditText editText, final String viewId, final String source, Context context, final boolean registered) {
      // Saved for the clipboard read in d().
      this.by = context;

      if (this.a(bz, bA.getMagnesSource(), bk, "ts", bA.getContext())) {
         this.a(viewId, editText);
         // 创建一个TextWatcher来监听EditText的文本变化
         TextWatcher previous = this.bL.get(editText);
         // Removes the watcher from an earlier call on the same EditText, so repeated registration
         // does not stack watchers and count each edit twice.
         if (previous != null) {
            editText.removeTextChangedListener(previous);
         }
         TextWatcher watcher = new TextWatcher() {
            // Text as it was before the current change, captured in beforeTextChanged.
            String lastText = bI;

            @Override
            public void beforeTextChanged(CharSequence s, int st, int count, int after) {
               if (k_2.this.c(viewId) && s != null) {
                  this.lastText = s.toString();
                  // Example: selecting five characters and typing one gives count 5 and after 1,
                  // so 4 > 1 counts as a cut; a single backspace (1 - 0) does not.
                  if (count - after > 1) {  // 如果删除多个字符，那可能是剪切行为
                     k_2.this.bC.add(lib.android.paypal.com.magnessdk.c_2.m_2.CUT_EVENT.toString());  //添加剪切事件
                     // Moving the clock to the cut makes the next keystroke's gap count from it.
                     k_2.this.bD = System.currentTimeMillis();
                     k_2.this.bJ.c = true;
                     // Makes the matching onTextChanged skip keystroke counting for this same
                     // edit.
                     k_2.this.bF = true;
                  }
               }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
               if (k_2.this.c(viewId) && s != null) {
                  // 计算与上一次文本的差异部分
                  String diffText = c(this.lastText, s.toString());
                  // Example: "ab" to "abc" yields diffText "c", a one-character change handled as
                  // a keystroke; diffText runs from the first changed character to the end of the
                  // new text.
                  if (s.length() != 0) {
                     // The clipboard is read on every change that leaves text, before the paste
                     // test.
                     String clipboardText = k_2.this.d();
                     if (count > 1 && diffText.equals(clipboardText)) { // 如果一次输入了多个字符且这些字符与剪贴板上的文本匹配，那么这可能是一个粘贴行为
                        k_2.this.bC.add(lib.android.paypal.com.magnessdk.c_2.m_2.PASTE_EVENT.toString());
                        k_2.this.bD = System.currentTimeMillis();
                        k_2.this.bJ.b = true;
                     } else if (diffText.length() > 1) {  // 如果一次输入了多个字符，我们可能处理一个自动完成事件或预填充的值
                        if (k_2.this.bG) {
                           k_2.this.bC.add(lib.android.paypal.com.magnessdk.c_2.m_2.AUTO_COMPLETE_EVENT.toString()); //这里走的是自动补全逻辑
                           k_2.this.bD = System.currentTimeMillis();
                           k_2.this.bJ.d = true;
                        } else if (s != k_2.bI) { //EDITTEXT一开始就有一个非空的预填充值
                           // Unlike the other events, a pre-filled value leaves bD unchanged.
                           k_2.this.bC.add(lib.android.paypal.com.magnessdk.c_2.m_2.PRE_FILLED_EVENT.toString());
                           k_2.this.bJ.e = true;
                        }
                     } else if (!k_2.this.bF) {
                        if (before > count) {  //如果删除的字符多于新增的字符，用户是在删除字符，那么设置退格标志和 bE 并记录按键
                           k_2.this.bJ.f = true;
                           k_2.this.bE = true;
                        }
                        k_2.this.c();
                     }
                     // The cut marker only guards the edit that set it.
                     k_2.this.bF = false;
                  } else {
                     // The text became empty: after a cut this just ends the skip; otherwise, for
                     // example deleting the last character, only the clock moves and no gap or
                     // backspace is recorded.
                     if (k_2.this.bF) {
                        k_2.this.bF = false;
                     } else {
                        k_2.this.bD = System.currentTimeMillis();
                     }
                  }

               }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
         };
         editText.addTextChangedListener(watcher);
         // Stored so a later registration of this EditText can remove it.
         this.bL.put(editText, watcher);
         // 设置EditText的焦点变化监听器
         if (!registered) {
            // setOnFocusChangeListener replaces any focus listener already on the view.
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
               @Override
               public void onFocusChange(View v, boolean hasFocus) {
                  // Ignored once the field has been flushed and unregistered.
                  if (k_2.this.c(viewId)) {
                     k_2.this.b(viewId, source, hasFocus);
                  }
               }
            });
         }

      }
   }
   /**
    * Focus entry point for fields registered with registered set to true; ids that are not
    * registered are ignored.
    */
   void a(String viewId, String publicSourceOrNull, boolean focused) {
      if (this.c(viewId)) {
         this.b(viewId, publicSourceOrNull, focused);
      }

   }
   /**
    * Configures the tracker; it must run before the registration method, which reads the settings.
    */
   void a(lib.android.paypal.com.magnessdk.d_2 sourceInfo, MagnesSettings settings, Handler handler) {
      this.bz = sourceInfo;
      this.bA = settings;
      this.bB = handler;
   }

   /**
    * Data of one flushed field: a is the view id, b the gap and event entries, c the flags and d
    * the source that goes with the request.
    */
   class a_2 {
      JSONObject c; //对应 TELEMETRY_EVENTS
      String a;
      String[] b;  //对应 FLIGHT_TIME
      String d;

      private a_2() {
      }

      a_2(String viewId, List<String> times, JSONObject telemetry, String source) {
         String[] timeArray = this.a(times);
         this.a = viewId;
         this.b = timeArray;
         this.c = telemetry;
         this.d = source;
      }
      //将List<String>转换成String[]数组
      private String[] a(List<String> times) {
         String[] timeArray = new String[times.size()];
         for(int i = 0; i < times.size(); ++i) {
            timeArray[i] = times.get(i);
         }

         return timeArray;
      }

      /**
       * Builds a one-element JSON array whose object holds the flight-time entries, the flags and
       * the view id; the source is not included and is passed separately.
       */
      org.json.JSONArray a() throws JSONException {
         org.json.JSONObject eventJson = new org.json.JSONObject();
         if (Build.VERSION.SDK_INT >= 19) {
            // 对于API级别19及以上，使用新的JSONArray构造函数
            String tag = lib.android.paypal.com.magnessdk.c_2.m_2.FLIGHT_TIME.toString();
            org.json.JSONArray flightArr = new org.json.JSONArray(b);
            eventJson.put(tag, flightArr);
         } else {
            // 对于早期的API级别，直接传入String数组
            String key = lib.android.paypal.com.magnessdk.c_2.m_2.FLIGHT_TIME.toString();
            eventJson.put(key, this.b);
         }

         eventJson.put(lib.android.paypal.com.magnessdk.c_2.m_2.TELEMETRY_EVENTS.toString(), c);
         eventJson.put(lib.android.paypal.com.magnessdk.c_2.m_2.VIEW_ID.toString(), a);
         org.json.JSONArray array = new org.json.JSONArray();
         array.put(eventJson);
         return array;
      }
   }

   /**
    * Event flags shared process-wide through a lazily created singleton: a typing, b paste, c cut,
    * d autocomplete, e pre-filled, f backspace.
    */
   static class b_2 {
      boolean a = false;
      boolean b = false;
      boolean c = false;
      boolean d = false;
      boolean e = false;
      boolean f = false;
      private static k_2.b_2 g = null;

      private b_2() {
      }

      /**
       * Synchronized so concurrent first calls share one instance.
       */
      static synchronized k_2.b_2 a() {
         if (g == null) {
            g = new k_2.b_2();
         }

         return g;
      }
   }


}
