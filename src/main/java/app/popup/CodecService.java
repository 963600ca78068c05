/*
 * Builds pieces of an Aztec symbol with ZXing types. stuffBits splits a bit stream into
 * fixed-width words and rewrites the lowest bit of any word whose other bits are uniform.
 * encodeWords packs a stream into words and appends Reed-Solomon check words over the field for
 * that width. drawFinderPattern paints concentric square rings and corner marks into a BitMatrix.
 * These static methods share no state. The instance methods check one runtime permission, pass on
 * a value from AdsRegistry.SUPPLIER, and run tasks handed to accept.
 */
package app.popup;

import app.adloader.ItemSource;

import android.content.Context;
import android.content.pm.PackageManager;

import analytics.cloud.CloudBridgeManager;
import app.measurement.LoaderRegistry;
import app.measurement.LogTag;
import app.measurement.ModuleInterceptor;
import app.measurement2.AdsRegistry;

import androidx.core.content.ContextCompat;

import com.google.zxing.common.BitArray;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder;

/**
 * 服务编解码器
 */
public class CodecService implements ItemSource, ModuleInterceptor {
    /**
     * Created lazily by getInstance, and a different object from the three instances built eagerly
     * below.
     */
    public static volatile CodecService instance;
    public static final CodecService sharedInstance = new CodecService();
    public static final CodecService imageInstance = new CodecService();
    public static final CodecService fallbackInstance = new CodecService();
    /**
     * Word sizes rise from 4 to 12, and each one is a size that encodeWords accepts.
     */
    public static final int[] blockSizes = {
        4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 12, 12, 12, 12, 12, 12, 12, 12, 12, 12
    };

    /**
     * 按字长将数据分组，并追加纠错码字
     *
     * @param bits 原始二进制数据
     * @param totalBits 输出的总位数
     * @param bitsPerWord 每个码字的位数
     * @return 返回编码后的二进制数据
     */
    public static BitArray encodeWords(BitArray bits, int totalBits, int bitsPerWord) {
        int index;
        int size = bits.getSize() / bitsPerWord;
        GenericGF field;
        // The word size selects the ZXing Aztec Galois field of the same width, and any other size
        // throws before any work is done.
        if (bitsPerWord == 4) {
            field = GenericGF.AZTEC_PARAM;
        } else if (bitsPerWord == 6) {
            field = GenericGF.AZTEC_DATA_6;
        } else if (bitsPerWord == 8) {
            field = GenericGF.AZTEC_DATA_8;
        } else if (bitsPerWord == 10) {
            field = GenericGF.AZTEC_DATA_10;
        } else if (bitsPerWord == 12) {
            field = GenericGF.AZTEC_DATA_12;
        } else {
            throw new IllegalArgumentException("Unsupported word size ".concat(String.valueOf(bitsPerWord)));
        }

        ReedSolomonEncoder encoder = new ReedSolomonEncoder(field);
        int wordCount = totalBits / bitsPerWord;
        int[] words = new int[wordCount];
        for (int word = 0; word < size; word++) {
            int value = 0;
            for (int bit = 0; bit < bitsPerWord; bit++) {
                // Bits are read most significant first, so the 4-bit input 1,0,1,1 gives 8+2+1 =
                // 11.
                value |= bits.get((word * bitsPerWord) + bit) ? 1 << ((bitsPerWord - bit) - 1) : 0;
            }
            words[word] = value;
        }
        // ZXing fills the last wordCount - size slots, which are still 0, with Reed-Solomon check
        // words computed from the data words before them, so size must be below wordCount.
        encoder.encode(words, wordCount - size);
        // When totalBits is not a multiple of the word size, the leftover bits go first as zeros:
        // totalBits 40 with 6-bit words gives 4 zero bits and then 6 words.
        int padding = totalBits % bitsPerWord;
        BitArray result = new BitArray();
        result.appendBits(0, padding);
        for (index = 0; index < wordCount; index++) {
            result.appendBits(words[index], bitsPerWord);
        }
        return result;
    }

    /**
     * 绘制同心方框及方向标记
     *
     * @param matrix 矩阵
     * @param center 中心坐标
     * @param size 最外层方框的半径
     */
    public static void drawFinderPattern(BitMatrix matrix, int center, int size) {
        // Outlines squares at half-widths 0, 2, 4 and so on below size, and half-width 0 sets only
        // the center. For center 7 and size 7 the half-widths are 0, 2, 4 and 6, and the outermost
        // square spans 1 to 13.
        for (int ring = 0; ring < size; ring += 2) {
            int start = center - ring;
            for (int pos = start; pos <= center + ring; pos++) {
                matrix.set(pos, start);
                matrix.set(pos, center + ring);
                matrix.set(start, pos);
                matrix.set(center + ring, pos);
            }
        }
        // The marks lie at distance size from the center. For center 7 and size 7, inner is 1,
        // giving (0,0), (1,0) and (0,1), and outer is 14, giving (14,0), (14,1) and (14,13). The
        // matrix must cover center plus and minus size.
        int inner = (center - size) + 1;
        matrix.set(inner - 1, inner - 1);
        matrix.set(inner, inner - 1);
        matrix.set(inner - 1, inner);
        int outer = center + size;
        matrix.set(outer, inner - 1);
        matrix.set(outer, inner);
        matrix.set(outer, outer - 1);
    }

    /**
     * 获取CodecService实例的单例方法 使用双重检查锁定模式实现线程安全的单例
     *
     * @return CodecService的单例实例
     */
    public static CodecService getInstance() {
        if (instance == null) {
            synchronized (CodecService.class) {
                if (instance == null) {
                    instance = new CodecService();
                }
            }
        }
        return instance;
    }

    /**
     * 位填充：按字长分组，若一组除最低位外全为0或全为1，则改写最低位并回退一位
     *
     * @param data 输入的位序列
     * @param bitsPerWord 字长
     * @return 填充后的位序列
     */
    public static BitArray stuffBits(BitArray data, int bitsPerWord) {
        // 创建结果对象
        BitArray result = new BitArray();

        // 获取输入数据的总比特数
        int bitsLeft = data.getSize();
        // 除最低位外全为1的掩码
        int mask = (1 << bitsPerWord) - 2;

        // 按照指定比特率处理输入数据
        int pos = 0;
        while (pos < bitsLeft) {
            int word = 0;
            // 组装当前比特组的数值，超出末尾的位按1处理
            for (int bit = 0; bit < bitsPerWord; bit++) {
                word |= (pos + bit >= bitsLeft || data.get(pos + bit)) ? 1 << (bitsPerWord - 1 - bit) : 0;
            }

            // 应用掩码调整数值
            int masked = word & mask;
            // For 4-bit words and input 1,1,1, the padded group is 1111, so 1110 is appended and
            // pos becomes 3, which ends the loop with 4 output bits.
            if (masked == mask) {
                // 全1情况，输出最低位为0的掩码值，并回退一位
                result.appendBits(masked, bitsPerWord);
                pos -= 1;
            } else if (masked == 0) {
                // 全0情况，最低位置1后输出，并回退一位
                result.appendBits(word | 1, bitsPerWord);
                pos -= 1;
            } else {
                // 其他情况按原值输出
                result.appendBits(word, bitsPerWord);
            }
            // Each pass advances at least bitsPerWord - 1 bits, so bitsPerWord must be 2 or more
            // for the loop to end. The output length is always a multiple of bitsPerWord.
            pos += bitsPerWord;
        }

        return result;
    }

    /**
     * 检查是否拥有所有必需的权限
     *
     * @param context 应用上下文
     * @return 如果拥有所有必需权限则返回true，否则返回false
     */
    public boolean hasRequiredPermission(Context context) {
        // 定义需要检查的权限列表
        String[] permissionsToCheck = {CloudBridgeManager.decodeBase64("")};

        // 遍历权限列表，检查每个权限是否被授予
        for (int index = 0; index < permissionsToCheck.length; index++) {
            // 检查当前权限是否被授予
            boolean isPermissionGranted = ContextCompat.checkSelfPermission(context, permissionsToCheck[index]) == PackageManager.PERMISSION_GRANTED;

            // 如果任一权限未被授予，立即返回false
            if (!isPermissionGranted) {
                return false;
            }
        }
        // 如果所有权限都被授予，返回true
        return true;
    }

    /**
     * 读取默认标签后，返回共享提供者的结果
     *
     * @return 共享提供者返回的值
     */
    @Override
    public Object getSharedValue() {
        LogTag tag = LoaderRegistry.DEFAULT_TAG;
        // The value is returned straight from the AdsRegistry.SUPPLIER call chain, unchanged.
        return AdsRegistry.SUPPLIER.zza().zzc();
    }

    /**
     * Runs the task synchronously on the calling thread, and a task that is not a Runnable throws
     * ClassCastException.
     */
    @Override
    public void accept(Object task) {
        ((Runnable) task).run();
    }
}
