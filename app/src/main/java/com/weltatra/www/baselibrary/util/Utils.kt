/*
 * Gathers app-wide helpers around one piece of shared state, the Application stored by init, which
 * app, isNetworkAvailable and copyTx read, so init must run before them. The other helpers build
 * OkHttp request bodies, resolve generic arguments of a class's superclass by reflection, convert
 * dates, render QR codes, mask e-mail accounts, divide at a fixed scale and check phone numbers.
 * Dialing goes from setPhone through an RxPermissions request into PermissionCallback, which calls
 * diallPhone back on grant. getQRcode encodes with zxing, rebuilds the matrix through updateBit,
 * then copies it into bitmap pixels.
 */
package com.weltatra.www.baselibrary.util

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.text.TextUtils
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel
import com.tbruyelle.rxpermissions2.RxPermissions
import okhttp3.MediaType
import okhttp3.RequestBody
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.lang.reflect.GenericArrayType
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.TypeVariable
import java.math.BigDecimal
import java.text.DateFormat
import java.text.ParseException
import java.util.ArrayList
import java.util.Collections
import java.util.Date
import java.util.Hashtable

object Utils {

    /**
     * Set only by init and read through the app getter by isNetworkAvailable and copyTx.
     */
    @SuppressLint("StaticFieldLeak")
    private var sApplication: Application? = null

    private val isDebug = false

    //全局Application，未初始化时抛出异常
    val app: Application
        get() {
            return sApplication ?: throw NullPointerException("请先在全局Application中调用 Utils.init 初始化！")
        }

    //是否有网络
    val isNetworkAvailable: Boolean
        get() {
            val connMgr = app.applicationContext
                .getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

            val activeNetInfo = connMgr.activeNetworkInfo

            // False when no network is active at all, not only when the active one reports itself
            // unavailable.
            return activeNetInfo != null && activeNetInfo.isAvailable
        }

    fun init(app: Application) {
        sApplication = app
    }

    /**
     * Matches only a whole string of 11 characters: a leading 1, one character from the bracket
     * set, then nine digits; 13812345678 passes and 12812345678 fails.
     */
    private val REG_PHONE = "^1[3|4|5|6|7|8|9][0-9]{9}$"

    //非空判断
    fun <T> checkNotNull(t: T?, message: String): T {
        if (t == null) throw NullPointerException(message)
        return t
    }

    //是否是主线程
    fun checkMain(): Boolean {
        return Thread.currentThread() == Looper.getMainLooper().thread
    }

    //创建json的body
    fun createJson(jsonString: String): RequestBody {
        Utils.checkNotNull(jsonString, "json not null!")
        // The string is sent as given, without JSON validation; the utf-8 charset in the media
        // type decides how it is encoded.
        val body = MediaType.parse("application/json; charset=utf-8")
        return RequestBody.create(body, jsonString)
    }

    //创建表单文本的body
    fun createFile(name: String): RequestBody {
        Utils.checkNotNull(name, "name not null!")
        val body = MediaType.parse("multipart/form-data; charset=utf-8")
        return RequestBody.create(body, name)
    }

    //创建表单文件的body
    fun createFile(file: File): RequestBody {
        Utils.checkNotNull(file, "file not null!")
        val body = MediaType.parse("multipart/form-data; charset=utf-8")
        return RequestBody.create(body, file)
    }

    fun createImage(file: File): RequestBody {
        Utils.checkNotNull(file, "file not null!")
        val body = MediaType.parse("image/jpg; charset=utf-8")
        return RequestBody.create(body, file)
    }

    /**
     * Null is ignored and an IOException from closing is swallowed; closeThrowException is the
     * variant that lets it propagate.
     */
    fun close(close: Closeable?) {
        if (close != null) {
            try {
                closeThrowException(close)
            } catch (ignored: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    fun closeThrowException(close: Closeable?) {
        close?.close()
    }

    /**
     * Returns the first entry of getMethodTypes, or RequestBody's class when the superclass is not
     * parameterized.
     */
    fun <R> findNeedType(cls: Class<R>): Type {
        val types = getMethodTypes(cls)
        if (types?.isEmpty() == false) {
            return types[0]
        }
        return RequestBody::class.java
    }

    /**
     * Returns null, not an empty list, when the superclass is not generic.
     */
    fun <T> getMethodTypes(cls: Class<T>): List<Type>? {
        var types: MutableList<Type>? = null
        val genericSuperclass = cls.genericSuperclass
        if (genericSuperclass is ParameterizedType) {
            types = ArrayList()
            for (type in genericSuperclass.actualTypeArguments) {
                types.add(type)
                if (type is ParameterizedType) {
                    // Flattens one level: for class A : Base<List<String>, Int> the result is
                    // [List<String>, String, Int], each argument followed by its own arguments;
                    // deeper nesting is not expanded.
                    Collections.addAll(types, *type.actualTypeArguments)
                }
            }
        }
        return types
    }


    /**
     * ParameterizedType → 第i个泛型参数的Class
     * TypeVariable → 其第一个上界的Class
     * 其他 → 直接转为Class
     */
    fun getClass(type: Type, i: Int): Class<*>? {
        // Type variables resolve through their first bound recursively, so <T extends Number>
        // gives Number and an unbounded T gives Object; i is used only for a ParameterizedType and
        // must be a valid argument index.
        return when {
            type is ParameterizedType -> getGenericClass(type, i)
            type is TypeVariable<*> -> getClass(type.bounds[0], 0)
            else -> type as Class<*>
        }
    }

    /**
     * ParameterizedType → getGenericType(type, i)
     * TypeVariable → 对其第一个上界递归
     * 其他 → 原样返回
     */
    fun getType(type: Type, i: Int): Type? {
        // For Map<String, List<Integer>> with i = 1 this returns the raw List class, because
        // getGenericType keeps only the raw type of a nested parameterized argument.
        return when (type) {
            is ParameterizedType -> getGenericType(type, i)
            is TypeVariable<*> -> getType(type.bounds[0], 0)
            else -> type
        }
    }

    /**
     * ParameterizedType → 第i个泛型参数
     * TypeVariable → getType(第一个上界, 0)
     * 其他 → 原样返回
     */
    fun getParameterizedType(type: Type, i: Int): Type? {
        // Unlike getType, a parameterized argument is returned whole: for Map<String,
        // List<Integer>> and i = 1 the result is List<Integer>.
        return when (type) {
            is ParameterizedType -> type.actualTypeArguments[i]
            is TypeVariable<*> -> getType(type.bounds[0], 0)
            else -> type
        }
    }

    /**
     * 第i个泛型参数为ParameterizedType → 其rawType
     * 为GenericArrayType → 其genericComponentType
     * 为TypeVariable → getClass(第一个上界, 0)
     * 其他 → 直接转为Class
     */
    fun getGenericClass(parameterizedType: ParameterizedType, i: Int): Class<*>? {
        val typeArgument = parameterizedType.actualTypeArguments[i]
        return when (typeArgument) {
            is ParameterizedType -> typeArgument.rawType as Class<*>
            is GenericArrayType -> typeArgument.genericComponentType as Class<*>
            is TypeVariable<*> -> getClass(typeArgument.bounds[0], 0)
            else -> typeArgument as Class<*>
        }
    }

    /**
     * 第i个泛型参数为ParameterizedType → 其rawType
     * 为GenericArrayType → 其genericComponentType
     * 为TypeVariable → getClass(第一个上界, 0)
     * 其他 → 原样返回
     */
    fun getGenericType(parameterizedType: ParameterizedType, i: Int): Type? {
        var typeArgument: Type? = parameterizedType.actualTypeArguments[i]
        when (typeArgument) {
            is ParameterizedType -> typeArgument = typeArgument.rawType
            is GenericArrayType -> typeArgument = typeArgument.genericComponentType
            is TypeVariable<*> -> typeArgument = getClass(typeArgument.bounds[0], 0)
            else -> typeArgument
        }
        return typeArgument
    }

    /**
     * @param cls 需要反射的类,该类必须继承范型的父类
     * @param <T>   范型
     * @return 范型的Type类型
     */
    fun <T> findNeedClass(cls: Class<T>): Type {
        // getGenericSuperclass 获取父类的泛型参数
        val parameterizedType = cls.genericSuperclass as ParameterizedType
        // The cast throws ClassCastException unless cls directly extends a parameterized class.
        val trueType = parameterizedType.actualTypeArguments
        var type = trueType[0]
        // With one argument it is returned as is; with two or more, the first must be
        // parameterized and its own first argument is returned, so Base<Resp<User>, Extra> gives
        // User.
        if (trueType.size > 1) {
            if (type is ParameterizedType) {
                type = type.actualTypeArguments[0]
            } else {
                throw IllegalStateException("没有填写泛型参数")
            }
        }
        return type
    }

    /**
     * @param cls 需要反射的类，该类必须继承泛型的父类
     * @param <T>   泛型
     * @return 泛型的Type类型
     */
    fun <T> findRawType(cls: Class<T>): Type? {
        // Reduces the first superclass argument through getGenericType: Base<Resp<User>> gives the
        // raw Resp class and Base<User> gives User.
        val parameterizedType = cls.genericSuperclass as ParameterizedType
        return getGenericType(parameterizedType, 0)
    }

    fun date2String(date: Date, format: DateFormat): String {
        return format.format(date)
    }

    /**
     * Returns epoch milliseconds, or -1 after printing the stack trace when the text does not
     * match the format.
     */
    fun string2Millis(time: String, format: DateFormat): Long {
        try {
            val parse = format.parse(time)
            return parse.time
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return -1
    }

    fun millis2String(millis: Long, format: DateFormat): String {
        return format.format(Date(millis))
    }

    /**
     * getQRcode
     *
     * @param content  　url,ssid等
     * @param width  二维码宽
     * @param height   二维码高
     * @return 二维码图片
     */
    fun getQRcode(content: String, width: Int, height: Int): Bitmap? {
        // Any failure while encoding or drawing is swallowed and reported only as a null return.
        try {
            val hst = Hashtable<EncodeHintType, Any>()
            hst[EncodeHintType.CHARACTER_SET] = "utf-8" // 设置字符编码
            hst[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.H // 设置二维码容错性
            hst[EncodeHintType.MARGIN] = 1 // 设置二维码边框空白区域大小
            // The matrix is scaled to about width by height cells; updateBit below replaces the
            // hint's margin with a one-cell border around the pattern's bounding box, so a 180x180
            // pattern yields a 182x182 bitmap whatever size was asked for.
            var bitMatrix: BitMatrix = QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hst)
            // 重新设置白边
            bitMatrix = updateBit(bitMatrix, 1)
            val w = bitMatrix.width
            val h = bitMatrix.height
            val pixels = IntArray(w * h)
            for (y in 0 until h) {
                for (x in 0 until w) {
                    // Pixels are stored row by row, so cell (x, y) lands at index y * w + x; with
                    // w = 182, cell (3, 2) goes to 367.
                    if (bitMatrix[x, y]) {
                        pixels[y * w + x] = Color.BLACK // 设置二维码点的颜色
                    } else {
                        pixels[y * w + x] = Color.WHITE
                    }
                }
            }
            val bitmap: Bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
            return bitmap
        } catch (ex: java.lang.Exception) {
        }
        return null
    }


    /**
     * 删除二维码白边（空白区域）
     */
    private fun deleteWhite(matrix: BitMatrix): BitMatrix {
        val rec: IntArray = matrix.getEnclosingRectangle() // 获取二维码图案的属性
        val resWidth: Int = rec[2] + 1 // 宽度也就是列数
        val resHeight: Int = rec[3] + 1 // 高度也就是行数
        val resMatrix = BitMatrix(resWidth, resHeight) // 根据新的高度和宽度生成一个新的BitMatrix
        resMatrix.clear()
        for (i in 0 until resWidth) {
            for (j in 0 until resHeight) {
                // 循环，将二维码图案绘制到新的bitMatrix中
                if (matrix[i + rec[0], j + rec[1]]) {
                    resMatrix.set(i, j)
                }
            }
        }
        return resMatrix
    }

    /**
     * 添加二维码白边（1黑0白）
     */
    private fun updateBit(matrix: BitMatrix, margin: Int): BitMatrix {
        // getEnclosingRectangle gives left, top, width and height of the set bits; the result is
        // that box plus margin cells on every side, so a 180x180 pattern at offset (10, 10) with
        // margin 1 becomes 182x182 and source cell (10, 10) lands at (1, 1).
        val multiple: Int = margin * 2
        val rec: IntArray = matrix.getEnclosingRectangle()
        val resWidth: Int = rec[2] + multiple // 宽度也就是列数
        val resHeight: Int = rec[3] + multiple // 高度也就是行数
        val resMatrix = BitMatrix(resWidth, resHeight) // 根据新的高度和宽度生成一个新的BitMatrix
        resMatrix.clear()
        // Only the inner region is copied; the border rows and columns stay cleared, which
        // getQRcode draws as white.
        for (i in margin until resWidth - margin) {
            for (j in margin until resHeight - margin) {
                // 循环，将二维码图案绘制到新的bitMatrix中
                if (matrix[i - margin + rec[0], j - margin + rec[1]]) {
                    resMatrix.set(i, j)
                }
            }
        }
        return resMatrix
    }

    /**
     * 复制内容到剪切板
     *
     * @param tx 复制到剪切板的文字
     * @return 布尔值
     */
    fun copyTx(tx: String?): Boolean {
        // Null or empty text returns false without touching the clipboard; otherwise init must
        // have run, since the service comes from app.
        if (tx.isNullOrEmpty()) {
            return false
        }

        //获取剪贴板管理器
        val clipboard: ClipboardManager = Utils.app.getSystemService(
            Context.CLIPBOARD_SERVICE) as ClipboardManager
        // 创建普通字符型ClipData
        val clipData: ClipData = ClipData.newPlainText("text", tx)
        // 将ClipData内容放到系统剪贴板里。
        clipboard.setPrimaryClip(clipData)
        return true
    }

    /**
     * 隐藏邮箱号
     */
    fun hideAccount(account: String): String {
        // Strings without @ come back unchanged; the part from @ onward is kept in both masking
        // branches.
        var mAccount: String = account
        if (mAccount.contains("@")) {
            val zhIndex = mAccount.indexOf('@')
            val left: String = mAccount.substring(zhIndex, mAccount.length)
            // For this domain the prefix up to and including the first '-' is kept and only the
            // part between it and @ is masked; with no '-' the prefix is empty because indexOf
            // returns -1.
            if (mAccount.endsWith("@6x.com")) {
                val liteEmail =
                    mAccount.substring(0, mAccount.indexOf('-') + 1)
                val phoneLength = zhIndex - liteEmail.length
                if (phoneLength >= 11) {
                    val left2 =
                        mAccount.substring(liteEmail.length, liteEmail.length + 6)
                    val right2 =
                        mAccount.substring(zhIndex - 2, zhIndex)
                    mAccount = "$left2***$right2"
                } else if (phoneLength > 6) {
                    val left2 =
                        mAccount.substring(liteEmail.length, liteEmail.length + 6)

                    mAccount = "$left2***"
                } else {
                    // Six or fewer characters are shown whole before the stars.
                    val left2 =
                        mAccount.substring(liteEmail.length, zhIndex)

                    mAccount = "$left2***"
                }

                // mAccount now holds only the masked part after the prefix.
                mAccount = liteEmail + mAccount + left
            } else {
                val num = if (zhIndex < 5) zhIndex else 5
                val left2 = mAccount.substring(0, num)
                mAccount = "$left2***$left"
            }
        }
        return mAccount
    }


    /**
     *  除法，且不会出现除不尽的情况
     */
    fun chuFa(d1: Double, d2: Double, scale: Int): Double {
        // A zero divisor is logged and gives 0 instead of dividing.
        if (d2 == 0.0) {
            try {
                throw Exception("分母不能为0")
            } catch (e: Exception) {
                e.printStackTrace()
                return 0.0
            }
        }
        // Going through toString keeps 0.1 as 0.1 instead of the long binary value that
        // BigDecimal(0.1) would hold.
        val b1 = BigDecimal(d1.toString()) //将double转化为String，然后在使用BigDecimal将string转换为BigDecimal
        val b2 = BigDecimal(d2.toString()) //将double转化为String，然后在使用BigDecimal将string转换为BigDecimal
        // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so chuFa(1.0, 8.0, 2) turns 0.125 into 0.13
        // and chuFa(2.0, 3.0, 2) gives 0.67.
        val divide =
            b1.divide(b2, scale,
                4) //divide(devisor,scale,roundingMode) 此函数提供3个参数，第一个参数为除数；第二个参数为小数点后保留几位；第三个参数为舍入模式
        return divide.toDouble() //转换为double
    }

    //验证手机号
    fun checkPhoneNum(phone: String): Boolean {
        // Empty input is rejected before the regex; the whole string must match, so spaces or a
        // +86 prefix fail.
        return if (TextUtils.isEmpty(phone)) {
            false
        } else {
            Regex(REG_PHONE).matches(phone)
        }
    }

    //隐藏软键盘
    fun hideSoftKeyboard(act: Activity) {
        val inputMethodManager =
            act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //获取当前act焦点所在的View
        val currentFocus = act.currentFocus
        //隐藏键盘
        inputMethodManager.hideSoftInputFromWindow(currentFocus?.windowToken,
            InputMethodManager.HIDE_NOT_ALWAYS)
    }

    //申请拨号权限，通过后跳到拨号界面
    fun setPhone(context: Context, tel: String?) {
        // context must be a FragmentActivity or the cast throws; the request emits one Boolean,
        // and PermissionCallback dials on true and shows a toast on false.
        val rxPermissions = RxPermissions(context as FragmentActivity)

        rxPermissions
            .request(Manifest.permission.CALL_PHONE)
            .subscribe(PermissionCallback(context, tel))
    }

    //拨打电话（调到拨号界面）
    fun diallPhone(context: Context, phoneNum: String?) {
        // ACTION_DIAL only opens the dialer with the number filled in; a null phoneNum is written
        // into the URI as the text null.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNum")
        context.startActivity(intent)
    }
}
