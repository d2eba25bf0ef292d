/*
 * Decodes short text messages carried in 16-bit little-endian PCM audio, and builds URLs that
 * carry an encoded keyword, timestamp and random UUID. Decoding runs a fixed chain over shared
 * fields: samples go into m_WavDataL1, a 51-tap filter writes m_WavDataL2, extremum positions and
 * spacings fill m_WavNumB and m_WavCont, a start marker of short spacings followed by long ones is
 * located, and 12-bit frames are read into m_WavText. m_SrcSize and m_DesSize carry counts and
 * cursors from one stage to the next, so the stages must run in the order the public methods call
 * them, and one instance cannot decode on two threads at once. barcode pulls the first http or
 * https URL out of text and appends the encoded parameters through makeUrl.
 */
package com.syrora.sakura.soundscan;

import android.app.Activity;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Proc extends Activity {
	/**
	 * 64-symbol output alphabet for the encoders in makeUrl; every index into it is masked to
	 * 0..63 first.
	 */
	private static final byte[] base64Table = {
		'0','Y','j','w','F','g','8','J','k','M','O','5','S','U','W','B',
		'z','b','3','E','u','7','I','c','-','s','i','q','m','f','4','y',
		'a','T','x','e','6','H','o','_','L','N','P','R','2','V','X','Z',
		'1','C','d','Q','G','n','9','r','l','h','v','K','t','p','D','A'};

	/**
	 * Matches from "http:" or "https:" up to the first control character, space, parenthesis,
	 * double quote, angle bracket or character in 0x7F..0xFF.
	 */
	private static final Pattern GREEDY_URL_MATCH_PATTERN = Pattern.compile(
		    "(http|https):([^\\x00-\\x20()\"<>\\x7F-\\xFF])*" //$NON-NLS-1$
		    ,Pattern.CASE_INSENSITIVE);

	/**
	 * Only used to ask whether a URL already has a query part, which decides whether "?", "&" or
	 * nothing is put before the next parameter.
	 */
	private static final Pattern QUESTION_MATCH_PATTERN = Pattern.compile(
		    "\\?" //$NON-NLS-1$
		    ,Pattern.CASE_INSENSITIVE);
	
	/**
	 * convMode values for barcode: 0 appends "par=" and a single encoded value, 1 appends "ext="
	 * and "par=" through the three-argument makeUrl.
	 */
	private static final int CONVMODE_QR			= 0;
	
	public  static final int CONVMODE_AUDIO			= 1;
	
	/**
	 * Multiplier in detectStartMarker: the step after the short-spacing run may be at most 79*2 =
	 * 158 samples.
	 */
	private static final int BIT_LEGTH				= 2;
	
	/**
	 * FIR coefficients used by applyFilter; the 51 taps are symmetric about index 25, which holds
	 * the largest weight 0.225.
	 */
	private final float FILdata[] = {
			-0.01161f, -0.01246f, -0.00715f,  0.002241f,
			 0.011421f, 0.015784f, 0.012645f, 0.002748f,
			-0.00973f, -0.01882f, -0.01951f, -0.01028f,
			 0.005696f, 0.021396f, 0.028776f, 0.022462f,
			 0.00277f, -0.02336f, -0.04417f, -0.04723f,
			-0.02435f,  0.024583f, 0.090451f, 0.157183f,
			 0.206721f, 0.225f,    0.206721f, 0.157183f,
			 0.090451f, 0.024583f,-0.02435f, -0.04723f,
			-0.04417f, -0.02336f,  0.00277f,  0.022462f,
			 0.028776f, 0.021396f, 0.005696f,-0.01028f,
			-0.01951f, -0.01882f, -0.00973f,  0.002748f,
			 0.012645f, 0.015784f, 0.011421f, 0.002241f,
			-0.00715f, -0.01246f, -0.01161f};
	
	/**
	 * Count of decoded bytes in m_WavText; every failed decode resets it to 0, so a non-zero value
	 * after decoding means text was found.
	 */
	private int		m_WavTxtLen;
	
	/**
	 * Holds the input byte count on entry to decoding, then is reused as the current stage's
	 * element count or read cursor.
	 */
	private int		m_SrcSize;
	/**
	 * Output count or write cursor of the current stage; after a start marker is found it holds
	 * the extremum index where the marker's long-spacing part begins.
	 */
	private int		m_DesSize;
	
	private String	m_adString;
	private String	m_outString;
	/**
	 * Holds the extracted URL inside barcode and the decoded text inside StartAna and StartAna6.
	 */
	private String	m_inString;
	
	/**
	 * Sample positions of detected extrema; entry 0 is a sentinel at position 0.
	 */
	private int[]	m_WavNumB		= null;
	/**
	 * Distance in samples from each extremum to the one before it; this spacing is what separates
	 * short (5..6) from long (7..8) symbols.
	 */
	private int[]	m_WavCont		= null;
	/**
	 * Raw samples first, later overwritten from index 0 by extremum amplitudes in findExtrema.
	 */
	private float[]	m_WavDataL1		= null;
	private float[]	m_WavDataL2		= null;
	private byte[]	m_WavText		= null;

	/**
	 * Returns the first match, or the empty string when there is none, so callers compare with
	 * equals("") rather than checking for null.
	 */
	private static String extract(Pattern pattern, String in) {
		Matcher matcher = pattern.matcher(in);
		String  out;
		
		out = ""; //$NON-NLS-1$
		if (matcher.find()) {
			out = matcher.group();
		}
		return out;
	}

	// 配列バイトから文字列を取り出す
	private String byteToString(
		byte[]	bRef,
		int		ref_sz) {
	
		String out;
		int i;

		out = "";
		// Stops at ref_sz or at the end of the array, whichever comes first; each byte is cast
		// straight to char, so no charset decoding takes place.
		for(i=0; ((i<ref_sz) && (i<=bRef.length-1)); i++) {
			out += String.valueOf((char)bRef[i]);
		}
		return out;
	}

	// 日時文字列(yyMMddHHmmss)を生成する
	private String GetDateTimeStr() {
		Calendar today = Calendar.getInstance();

		int yyyy = today.get(Calendar.YEAR);
		// Calendar.MONTH counts from zero, hence the +1.
		int MM	 = today.get(Calendar.MONTH) + 1;
		int dd   = today.get(Calendar.DAY_OF_MONTH);
		int hh   = today.get(Calendar.HOUR_OF_DAY);
		int mm   = today.get(Calendar.MINUTE);
		int ss   = today.get(Calendar.SECOND);

		String yyyyStr = String.valueOf(yyyy);
		// substring(2, 4) keeps the third and fourth digits of a four-digit year, so the formatted
		// result is 12 characters in yyMMddHHmmss order.
		if(yyyyStr.length() > 2) {
			yyyyStr = yyyyStr.substring(2, 4);
		}
		return String.format("%s%02d%02d%02d%02d%02d",		 //$NON-NLS-1$
								yyyyStr,MM,dd,hh,mm,ss);
	}

	// URLエンコードする
	private String makeUrl(
		String	urlref,
		String	adref,
		String	paref) {
		
		// Builds urlref + connector + "ext=" + encoded adref + "&par=" + encoded paref. Each
		// encoding starts with a checksum character, then turns every 3 input bytes into four
		// 6-bit values, each offset by the checksum plus its output position modulo 64.
		byte [] inData = new byte[1024];
		byte [] tmData = new byte[1024];
		byte [] bt64_b = null;
		
		int i;
		int adSize;
		int parSize;
		int tsSize;
		
		String adString;
		String parString;
		String tmpString;
		
		int cdData = 0;
		
		// 広告データをエンコード
		adSize	  = 0;
		tmpString = adref;
		// An empty adref skips encoding and leaves an empty "ext=" value.
		if ((0 < (tsSize = (bt64_b = tmpString.getBytes(StandardCharsets.UTF_8)).length))) {
			// The loop reads up to two bytes past the input, so inData needs room for two zero pad
			// bytes; tmData needs one checksum character plus four per three bytes, which 2n+8
			// covers.
			if (inData.length < tsSize + 3) {
				inData = new byte[tsSize + 3];
			}
			if (tmData.length < tsSize * 2 + 8) {
				tmData = new byte[tsSize * 2 + 8];
			}
			// Bytes are signed, so values from 0x80 up add negative amounts; e.g. "AB" sums 65+66
			// = 131 and 131 & 0x3f = 3, which picks table entry 3 as the checksum character.
			for(cdData = 0, i=0; i<tsSize; i++) {
				cdData += inData[i] = bt64_b[i];
			}
			inData[tsSize]   = 0x00;
			inData[tsSize+1] = 0x00;
			// Rounds the length up to a whole number of 3-byte groups: 4 becomes 6, 3 stays 3.
			tsSize = ((tsSize+(3-1))/3) * 3;
			cdData &= 0x3f;
			// The checksum character sits at position 0, so every payload character is written one
			// place further on, at adSize+1.
			tmData[adSize] = base64Table[cdData];
			// 6ビットごとに先頭のチェックサムと出力位置を加算してテーブル変換する
			for(i=0; i<tsSize;) {
				tmData[adSize+1] = base64Table[(cdData + adSize + (((inData[i++]&0xff) >> 2) & 0x3f)) & 0x3f];
				++adSize;
				
				tmData[adSize+1] = base64Table[(cdData + adSize + (((inData[i-1]&0xff) << 4) & 0x30) + (((inData[i++]&0xff) >> 4) & 0x0f)) & 0x3f];
				++adSize;

				// inData[i] is read without advancing i because the next step takes the low six
				// bits of the same byte.
				tmData[adSize+1] = base64Table[(cdData + adSize + (((inData[i-1]&0xff) << 2) & 0x3c) + (((inData[i]&0xff) >> 6) & 0x03)) & 0x3f];
				++adSize;
				
				tmData[adSize+1] = base64Table[(cdData + adSize + ((inData[i++]&0xff) & 0x3f)) & 0x3f];
				++adSize;
			}
			// Output length is the checksum character plus ceil(bits/6): 4 bytes give 32 bits,
			// 32%6 = 2, so 32/6+2 = 7 characters; the extra characters the loop wrote for padding
			// are dropped.
			i = (bt64_b.length*8)%6;
			adSize = (i!=0)?((bt64_b.length*8)/6+2):((bt64_b.length*8)/6+1);
			adString = byteToString(tmData,adSize);
		} else {
			adString = "";
		}
		// パラメータデータをエンコード
		parSize	  = 0;
		tmpString = paref;
		// Same encoding as for adref, with its own checksum taken from paref's bytes.
		if ((0 < (tsSize = (bt64_b = tmpString.getBytes(StandardCharsets.UTF_8)).length))) {
			if (inData.length < tsSize + 3) {
				inData = new byte[tsSize + 3];
			}
			if (tmData.length < tsSize * 2 + 8) {
				tmData = new byte[tsSize * 2 + 8];
			}
			for(cdData = 0, i=0; i<tsSize; i++) {
				cdData += inData[i] = bt64_b[i];
			}
			inData[tsSize]   = 0x00;
			inData[tsSize+1] = 0x00;
			tsSize = ((tsSize+(3-1))/3) * 3;
			cdData &= 0x3f;
			tmData[parSize] = base64Table[cdData];
			for(i=0; i<tsSize;) {
				tmData[parSize+1] = base64Table[(cdData + parSize + (((inData[i++]&0xff) >> 2) & 0x3f)) & 0x3f];
				++parSize;
				
				tmData[parSize+1] = base64Table[(cdData + parSize + (((inData[i-1]&0xff) << 4) & 0x30) + (((inData[i++]&0xff) >> 4) & 0x0f)) & 0x3f];
				++parSize;

				tmData[parSize+1] = base64Table[(cdData + parSize + (((inData[i-1]&0xff) << 2) & 0x3c) + (((inData[i]&0xff) >> 6) & 0x03)) & 0x3f];
				++parSize;
				
				tmData[parSize+1] = base64Table[(cdData + parSize + ((inData[i++]&0xff) & 0x3f)) & 0x3f];
				++parSize;
			}
			i = (bt64_b.length*8)%6;
			parSize = (i!=0)?((bt64_b.length*8)/6+2):((bt64_b.length*8)/6+1);
			parString = byteToString(tmData,parSize);
		} else {
			parSize = 0;
			parString = "";
		}
		tmData[parSize] = 0x00;
		// コネクタを付加
		if(!extract(QUESTION_MATCH_PATTERN, urlref).equals("")) {
			if(urlref.substring(urlref.length()-1, urlref.length()).equals("?")) { //$NON-NLS-1$
				tmpString = urlref + "ext="; //$NON-NLS-1$
			} else {
				tmpString = urlref + "&ext="; //$NON-NLS-1$
			}
		} else {
			tmpString = urlref + "?ext="; //$NON-NLS-1$
		}
		return String.format("%s%s&par=%s",tmpString,adString,parString); //$NON-NLS-1$
	}
	
	// URLエンコードする
	public String makeUrl(
		String	urlref,
		String	datref) {
		
		// Appends the encoding of datref directly to urlref with no connector, so the caller must
		// already have placed one such as "par="; an empty datref returns urlref unchanged.
		byte [] inData = new byte[1024];
		byte [] tmData = new byte[1024];
		byte [] bt64_b = null;
		
		int i;
		int tsSize;
		int outPos;
		
		String tmpString;
		
		int cdData = 0;
		
		tmpString = datref;

		if ((0 < (tsSize = (bt64_b = tmpString.getBytes(StandardCharsets.UTF_8)).length))) {
			if (inData.length < tsSize + 3) {
				inData = new byte[tsSize + 3];
			}
			if (tmData.length < tsSize * 2 + 8) {
				tmData = new byte[tsSize * 2 + 8];
			}
			for(cdData = 0, i=0; i<tsSize; i++) {
				cdData += inData[i] = bt64_b[i];
			}
			inData[tsSize]   = 0x00;
			inData[tsSize+1] = 0x00;
			tsSize = ((tsSize+(3-1))/3) * 3;
			cdData &= 0x3f;
			// Checksum character at index 0; payload characters follow from index 1 with outPos as
			// their position offset.
			tmData[0] = base64Table[cdData];
			for(i=0, outPos=0; i<tsSize;) {
				
				tmData[outPos+1] = base64Table[(cdData + outPos + (((inData[i++]&0xff) >> 2) & 0x3f)) & 0x3f];
				++outPos;
				
				tmData[outPos+1] = base64Table[(cdData + outPos + (((inData[i-1]&0xff) << 4) & 0x30) + (((inData[i++]&0xff) >> 4) & 0x0f)) & 0x3f];
				++outPos;

				tmData[outPos+1] = base64Table[(cdData + outPos + (((inData[i-1]&0xff) << 2) & 0x3c) + (((inData[i]&0xff) >> 6) & 0x03)) & 0x3f];
				++outPos;
				
				tmData[outPos+1] = base64Table[(cdData + outPos + ((inData[i++]&0xff) & 0x3f)) & 0x3f];
				++outPos;
			}
			i = (bt64_b.length*8)%6;
			// Same length rule as in the three-argument version, e.g. 3 bytes give 24/6+1 = 5
			// characters.
			tsSize = (i!=0)?((bt64_b.length*8)/6+2):((bt64_b.length*8)/6+1);
			tmData[tsSize] = 0x00;
			return String.format("%s%s",urlref,byteToString(tmData,tsSize)); //$NON-NLS-1$
		} else {
			return String.format("%s",urlref); //$NON-NLS-1$
		}
	}
	
	// 音声のバイナリデータを読み込む(リニアPCM)
	private void readSamples(	
		byte[]	pSrcData) {

		int		srcIndex;	// ﾜｰｷﾝｸﾞで使用
		short	hBufs;
		
		// With no input the sample array stays null, and the following stages return early or find
		// nothing.
		if (m_SrcSize <= 0) {
			return;
		}

 		m_WavDataL1 = null;
		m_WavDataL1 = new float[(m_SrcSize/2)*4];

		// 16bitリトルエンディアンのサンプルとして読み込む
		m_DesSize = 0;
		srcIndex  = 0;
		
		// Reads m_SrcSize/2 samples, so an odd trailing byte is ignored and pSrcData must hold at
		// least m_SrcSize bytes.
		for(; m_DesSize<m_SrcSize/2;) {
			
			// Low byte first: bytes 0x34, 0x12 give 0x1234.
			hBufs = (short) (((short) (pSrcData[srcIndex++] & 0xff)) << 0 | ((short) (pSrcData[srcIndex++] & 0xff)) << 8);

			// 小さい振幅はノイズとして0にする
			if(200 > hBufs && hBufs > -200) {
				hBufs = 0;
			}
			m_WavDataL1[m_DesSize++] = (float)hBufs;
		}
	}

	// 音声のバイナリデータを読み込む(リニアPCM・生)
	private void readSamplesRaw(	
		byte[]	pSrcData) {

		int		srcIndex;	// ﾜｰｷﾝｸﾞで使用
		short	hBufs;
		
		// Same read as readSamples but without the small-amplitude cut; StartAna6 uses this one.
		if (m_SrcSize <= 0) {
			return;
		}

 		m_WavDataL1 = null;
		m_WavDataL1 = new float[(m_SrcSize/2)*4];
		
		// 16bitリトルエンディアンのサンプルとして読み込む
		m_DesSize = 0;
		srcIndex  = 0;
		
		for(; m_DesSize<m_SrcSize/2;) {
			
			hBufs = (short) (((short) (pSrcData[srcIndex++] & 0xff)) << 0 | ((short) (pSrcData[srcIndex++] & 0xff)) << 8);

			m_WavDataL1[m_DesSize++] = (float)hBufs;
		}
	}

	//デジタルフィルタ
	private void applyFilter() {

		int		desIndex;
		
		if (m_DesSize <= 0) {
			return;
		}
		
		// m_SrcSize becomes the sample count and serves as the loop bound below.
		m_SrcSize = desIndex = m_DesSize;
		m_WavDataL2 = null;
		// Needs at least 51 samples: fewer makes the size negative and the allocation throws
		// NegativeArraySizeException.
		m_WavDataL2 = new float[(desIndex-51)*4];
		
		if (m_WavDataL1 == null) {
			return;
		}
		// Output k is the dot product of the 51 taps with samples k..k+50, e.g. m_DesSize 51 gives
		// L2[0] from L1[0..50]; the loop leaves m_DesSize equal to the sample count, which
		// findExtrema relies on.
		for(m_DesSize=51; m_DesSize<m_SrcSize;m_DesSize++) {
			
			desIndex = m_DesSize;
			
			m_WavDataL2[desIndex-51] =	FILdata[0] * m_WavDataL1[desIndex-51] + FILdata[1] * m_WavDataL1[desIndex-50] + FILdata[ 2] * m_WavDataL1[desIndex-49]
										+FILdata[3] * m_WavDataL1[desIndex-48] + FILdata[4] * m_WavDataL1[desIndex-47] + FILdata[ 5] * m_WavDataL1[desIndex-46]
										+FILdata[6] * m_WavDataL1[desIndex-45] + FILdata[7] * m_WavDataL1[desIndex-44] + FILdata[ 8] * m_WavDataL1[desIndex-43]
										+FILdata[9] * m_WavDataL1[desIndex-42] + FILdata[10]* m_WavDataL1[desIndex-41] + FILdata[11] * m_WavDataL1[desIndex-40]
										+FILdata[ 12] * m_WavDataL1[desIndex-39] + FILdata[13] * m_WavDataL1[desIndex-38] + FILdata[14] * m_WavDataL1[desIndex-37]
										+FILdata[ 15] * m_WavDataL1[desIndex-36] + FILdata[16] * m_WavDataL1[desIndex-35] + FILdata[17] * m_WavDataL1[desIndex-34]
										+FILdata[ 18] * m_WavDataL1[desIndex-33] + FILdata[19] * m_WavDataL1[desIndex-32] + FILdata[20] * m_WavDataL1[desIndex-31]
										+FILdata[ 21] * m_WavDataL1[desIndex-30] + FILdata[22] * m_WavDataL1[desIndex-29] + FILdata[23] * m_WavDataL1[desIndex-28]
										+FILdata[ 24] * m_WavDataL1[desIndex-27] + FILdata[25] * m_WavDataL1[desIndex-26] + FILdata[26] * m_WavDataL1[desIndex-25]
										+FILdata[ 27] * m_WavDataL1[desIndex-24] + FILdata[28] * m_WavDataL1[desIndex-23] + FILdata[29] * m_WavDataL1[desIndex-22]
										+FILdata[ 30] * m_WavDataL1[desIndex-21] + FILdata[31] * m_WavDataL1[desIndex-20] + FILdata[32] * m_WavDataL1[desIndex-19]
										+FILdata[ 33] * m_WavDataL1[desIndex-18] + FILdata[34] * m_WavDataL1[desIndex-17] + FILdata[35] * m_WavDataL1[desIndex-16]
										+FILdata[ 36] * m_WavDataL1[desIndex-15] + FILdata[37] * m_WavDataL1[desIndex-14] + FILdata[38] * m_WavDataL1[desIndex-13]
										+FILdata[ 39] * m_WavDataL1[desIndex-12] + FILdata[40] * m_WavDataL1[desIndex-11] + FILdata[41] * m_WavDataL1[desIndex-10]
										+FILdata[ 42] * m_WavDataL1[desIndex-9]  + FILdata[43] * m_WavDataL1[desIndex-8]  + FILdata[44] * m_WavDataL1[desIndex-7]		
										+FILdata[ 45] * m_WavDataL1[desIndex-6]  + FILdata[46] * m_WavDataL1[desIndex-5]  + FILdata[47] * m_WavDataL1[desIndex-4]	
										+FILdata[ 48] * m_WavDataL1[desIndex-3]  + FILdata[49] * m_WavDataL1[desIndex-2]  + FILdata[50] * m_WavDataL1[desIndex-1];
		}
	}

	//微分と極値の検出
	private void findExtrema() {

		int		desIndex;
		
		if (m_SrcSize <= 0) {
			return;
		}
		
		// Sample count minus 51 equals the number of filtered values written by applyFilter.
		m_SrcSize = m_DesSize - 51; //畳み込み緩衝分
		m_WavNumB = null;
		m_WavNumB = new int[m_SrcSize*4];
		m_WavCont = null;
		m_WavCont = new int[m_SrcSize*2];
		desIndex = 0;
		
		if (m_WavDataL1 != null && m_WavDataL2 != null) {

			// Sentinel entry 0 at position 0, so the first real extremum's spacing is measured
			// from sample 0.
			m_WavNumB[desIndex] = 0;
			m_WavCont[desIndex] = 0;
			// The raw samples are no longer read, so the array is reused from index 0 for extremum
			// amplitudes.
			m_WavDataL1[desIndex] = 0.0f;
			
			desIndex = 1;
			// Each step reads m_DesSize+1, up to index m_SrcSize, which still lies inside the
			// filtered array because it was allocated four times larger.
			for(m_DesSize=1;m_DesSize<m_SrcSize;m_DesSize++) {

				// A peak needs a strict rise then a strict fall, e.g. 1, 3, 2 records the index of
				// 3; a plateau on either side is not counted.
				if ((m_WavDataL2[m_DesSize]-m_WavDataL2[m_DesSize-1]) > 0) {
					if ((m_WavDataL2[m_DesSize+1]-m_WavDataL2[m_DesSize]) < 0) {

						//極大の箇所を抽出
						m_WavNumB[desIndex]  = m_DesSize;
						// Spacing from the previous extremum, e.g. extrema at 100 and 106 give 6.
						m_WavCont[desIndex]  = m_DesSize-m_WavNumB[desIndex-1];
						m_WavDataL1[desIndex]   = m_WavDataL2[m_DesSize];
						desIndex++;
					}
				}
				else if ((m_WavDataL2[m_DesSize]-m_WavDataL2[m_DesSize-1]) < 0) {
					if ((m_WavDataL2[m_DesSize+1]-m_WavDataL2[m_DesSize]) > 0) {

						//極小の箇所を抽出
						m_WavNumB[desIndex]  = m_DesSize;
						m_WavCont[desIndex]  = m_DesSize-m_WavNumB[desIndex-1];
						m_WavDataL1[desIndex]   = m_WavDataL2[m_DesSize];
						++desIndex;
					}
				}
			}
		}
		
		// Count of entries including the sentinel.
		m_SrcSize = desIndex;
	}
	
	//微分と極値の検出(増減の切り替わりで判定)
	private void findExtremaAlt() {

		int		desIndex;
		// Last direction seen: 1 rising, -1 falling, 0 none yet. Equal neighbours leave it
		// unchanged, so 1, 3, 3, 2 still records a peak, at the first falling index; amplitudes
		// are not stored.
		int     changeFlg;
		
		if (m_SrcSize <= 0) {
			return;
		}
		
		m_SrcSize = m_DesSize - 51; //畳み込み緩衝分
		m_WavNumB = null;
		m_WavNumB = new int[m_SrcSize*4];
		m_WavCont = null;
		m_WavCont = new int[m_SrcSize*2];
		desIndex  = 0;
		changeFlg = 0;
		
		if (m_WavDataL1 != null && m_WavDataL2 != null) {

			m_WavNumB[desIndex] = 0;
			m_WavCont[desIndex] = 0;
			
			desIndex = 1;
			for(m_DesSize=1;m_DesSize<m_SrcSize;m_DesSize++) {

				if (m_WavDataL2[m_DesSize] > m_WavDataL2[m_DesSize-1]) {
					
					switch(changeFlg) {
						case 0:
							changeFlg = 1;
							break;
						case -1:
							changeFlg = 1;
							//極小の箇所を抽出
							m_WavNumB[desIndex]  = m_DesSize;
							m_WavCont[desIndex]  = m_DesSize-m_WavNumB[desIndex-1];
							++desIndex;
							break;
						default:
							break;
					}
				}
				else if (m_WavDataL2[m_DesSize] < m_WavDataL2[m_DesSize-1]) {
					switch(changeFlg) {
						case 0:
							changeFlg = -1;
							break;
						case 1:
							changeFlg = -1;
							//極大の箇所を抽出
							m_WavNumB[desIndex]  = m_DesSize;
							m_WavCont[desIndex]  = m_DesSize-m_WavNumB[desIndex-1];
							++desIndex;
							break;
						default:
							break;
					}
				}
			}
		}
		
		m_SrcSize = desIndex;
	}

	
	//時系列で並んでいる極大・極小の箇所より同じ時間が続いている箇所を抜き出す
	private void compactRuns() {

		int    i;
		int    k;
		int    srcSize;
		
		// Keeps an extremum only when both its spacing and the next one are short (5..6) or both
		// long (7..8), e.g. spacings 6, 5, 8 keep the first but not the second, compacting kept
		// entries to the front and copying amplitudes into m_WavDataL2. Afterwards m_DesSize is
		// the kept count and m_SrcSize is back to the input count, which detectStartMarker takes
		// as its bound.
		srcSize = m_SrcSize;
		i = m_SrcSize = 0;
		k = m_DesSize = 0;
		for(; i<srcSize; m_SrcSize=++i) {
		
			if (m_WavCont[i]>=5 && m_WavCont[i]<=6) {
				if (m_WavCont[i+1]>=5 && m_WavCont[i+1]<=6) {
					m_WavNumB[k] = m_WavNumB[i];
					m_WavCont[k] = m_WavCont[i];
					m_WavDataL2[k] = m_WavDataL1[i];
					m_DesSize = ++k;
				}
			} else if (m_WavCont[i]>=7 && m_WavCont[i]<=8) {
				if (m_WavCont[i+1]>=7 && m_WavCont[i+1]<=8) {
					m_WavNumB[k] = m_WavNumB[i];
					m_WavCont[k] = m_WavCont[i];
					m_WavDataL2[k] = m_WavDataL1[i];
					m_DesSize = ++k;
				}
			}
		}
	}
	
	//スタートマーカが一定数以上連続している箇所を検出する
	private int detectStartMarker() {
		int    i;
		int    k;
		int    m;
		int    srcSize;
		
		// Looks for at least 64 consecutive short spacings (5..6) followed by at least 16 long
		// ones (7..8); i and m_SrcSize move together as the scan cursor.
		srcSize = m_SrcSize;
		i = m_SrcSize = 0;
		m_DesSize = 0;
		while(i<srcSize) {
		
			if(!(m_WavCont[i]>=5 && m_WavCont[i]<=6)) {
				m_SrcSize = ++i;
				continue;
			}
			m = m_DesSize = i;
			
			while(!(i>=srcSize)) {
				
				k = m_WavCont[i];
				if (!(k>=5 && k<=6)) {
					break;
				}
				i = ++m_SrcSize;
			}
			// A short run of fewer than 64 entries, or a last step above 158 samples, rejects this
			// candidate and scanning resumes from i.
			if ((i-m < 64) || ((m_WavNumB[i]-m_WavNumB[i-1]) > 79*BIT_LEGTH)) {
				continue;
			}
			m = m_DesSize = i;
			
			while(!(i>=srcSize)) {
				
				if (!(m_WavCont[i]>=7 && m_WavCont[i]<=8)) {
					break;
				}
				i = ++m_SrcSize;
			}
			if (i-m < 16)
				continue;

			// On success m_SrcSize is restored to the entry count and m_DesSize is left at the
			// first long-spacing entry, which decodeBits starts from.
			m_SrcSize = srcSize;
			
			return 1;
		}
		return 0;
	}

	// スキャンウインドウ内のスタートマーカを検知する
	private int findRunWindow(
		int	srcSize,
		int bitLen) {
		
		int    i;
		int    m;
		
		// Starts scanning at the index in m_SrcSize; a marker here is at least 68 spacings of at
		// most 6 followed by at least 16 of at least 6.
		m_DesSize = 0;
		i = m_SrcSize;
		while(i<srcSize) {
		
			if(m_WavCont[i]<=5) {
				
				m = m_DesSize = i;
				
				while(!(i>=srcSize)) {
					
					if (m_WavCont[i] > 6)
						break;
					i = ++m_SrcSize;
				}
				// bitLen/3*2 uses integer division: bitLen 206 gives 68*2 = 136 samples as the
				// largest allowed step.
				if ((i-m < 68) || ((m_WavNumB[i]-m_WavNumB[i-1]) > bitLen/3*2)) {
					continue;
				}
				m_DesSize = i;
				
				while(!(i>=srcSize)) {
					
					if (!(m_WavCont[i] >= 6))
						break;
					i = ++m_SrcSize;
				}
				if (i-m_DesSize < 16) {
					continue;
				}
				// マーカ先頭から34進んだ位置を返す
				return m + 34;
			}
			m_SrcSize = ++i;
		}

		// srcSize signals that no marker was found.
		return srcSize;
	}

	// スキャンウインドウからデータビットを取得する
	private int decodeBits(int binLen) {
		
		int    i;
		int    k;
		int    ixEnd;
		int    ixStart;
		byte[] pBuff;

		// Slots 0..11 receive the frame bits, slot 13 the assembled byte and slot 14 the count of
		// one-bits.
		pBuff = new byte[128/8];
		m_WavTxtLen = 0;
		i = 0;
		ixEnd = m_SrcSize;
		ixStart = m_SrcSize = m_DesSize;
		// m_DesSize turns from an index into a target sample position: the start entry's position
		// plus binLen, the phase offset StartAna is trying.
		m_DesSize = (m_WavNumB[ixStart]) + binLen;
		while(true) {

			if (m_SrcSize>=ixEnd || (m_SrcSize<0))
				break;
			k = m_SrcSize;
			// When the target sample falls between this extremum and the next, the next spacing
			// gives the bit: 5..6 means 1, anything else 0; the target then moves 238 samples on.
			// E.g. entries at 1000 and 1006 with target 1003 give bit 1 and next target 1241.
			if (m_WavNumB[k] <= m_DesSize && m_DesSize <= m_WavNumB[k+1]) {
			
				if ((m_WavCont[k+1] >= 5) && (m_WavCont[k+1] <= 6)) {
					m_DesSize +=  238;
					pBuff[i++] = 1;
				} else {
					m_DesSize +=  238;
					pBuff[i++] = 0;
				}
				
				// スタートビット0・データ8ビット・パリティ・ストップビット1の12ビットで1文字
				if (i >= 8+4) {
					// Bit 0 must be 0 and bit 11 must be 1; frames that fail this are skipped but
					// still use up their 12 bits.
					if(((pBuff[0] == 0x00) && (pBuff[11] == 0x01))) {//start
						pBuff[8+5] = 0;
						pBuff[8+6] = 0;
						for(k=8; k>0; k--) {
							// Bit 8 is shifted in first, so bit 1 ends up least significant: bits
							// 1..8 of 1,0,0,0,0,0,1,0 give 0x41.
							pBuff[8+5]  = (byte) ((byte) ((pBuff[8+5]&0xff) << 1) | (byte) (pBuff[k]&0xff) & 0x01);
							if((pBuff[k] & 0x01) == 0x01) {
								++pBuff[8+6];
							}
						}
						// Bit 9 must match the low bit of the one-count, i.e. even parity over
						// bits 1..9; a mismatch clears the text and returns 0 so StartAna can try
						// another offset.
						if((pBuff[9] & 0xff & 0x01) != (pBuff[14] & 0xff & 0x01)) {//error
							m_WavText[m_WavTxtLen] = 0x00;
							m_WavTxtLen = 0;
							return 0;
						}
						m_WavText[m_WavTxtLen] = pBuff[8+5];

						// 0x7fは終端
						if ((pBuff[8+5]&0xff) == 0x7f) {
							m_WavText[m_WavTxtLen] = 0x00;
							return 1;
						}

						// Grows the buffer before writing the next terminator, doubling from the
						// 256 bytes the callers allocate.
						if (m_WavTxtLen + 1 >= m_WavText.length) {
							m_WavText = Arrays.copyOf(m_WavText, m_WavText.length * 2);
						}
						m_WavText[++m_WavTxtLen] = 0x00;
					}
					
					// Another frame must follow with a short spacing, otherwise decoding stops and
					// fails.
					if ((m_WavCont[m_SrcSize+1]<5) || (m_WavCont[m_SrcSize+1]>6))
						break;
					
					// 次の文字の開始位置
					while(m_SrcSize < ixEnd) {
						k = m_WavCont[m_SrcSize];
						if ((k<5) || (k>6))
							break;
						++m_SrcSize;
					}
					m_DesSize = (m_WavNumB[m_SrcSize]) + binLen;
					// Steps back one because the loop's ++m_SrcSize runs before the next bit is
					// read.
					--m_SrcSize;
					i = 0;
				}
			}
			++m_SrcSize;
		}
		
		m_WavText[m_WavTxtLen] = 0x00;
		
		// Running out of entries before 0x7f discards any partial text.
		m_WavTxtLen = 0;
		System.gc();
		return 0;
	}
	
	// スキャンウインドウからデータビットを走査して取得する
	private int decodeBitsScan(
		int	srcSize,
		int binLen) {

		int    i;
		int    k;
		byte[] pBuff;
		int    sfCnt;
		int    decPoint;

		pBuff = new byte[128/8];
		// Starting from the entry in m_DesSize, tries 62 phase offsets of decPoint*3 = 3..186
		// samples, each time re-reading the whole message with binLen as the per-bit step.
		sfCnt = m_SrcSize = m_DesSize;
		for (decPoint = 1; decPoint<63; decPoint++) {
			m_WavTxtLen = 0;
			m_SrcSize = sfCnt;
		
			m_DesSize  = (m_WavNumB[sfCnt]) + decPoint*3;
			
			k = 0;
			while(m_SrcSize < srcSize) {

				i = m_SrcSize;
				if(m_WavNumB[i] <= m_DesSize && m_DesSize <= m_WavNumB[i+1]) {

					// The threshold here differs from decodeBits: a spacing of at most 5 gives 1,
					// anything larger 0.
					if (m_WavCont[i+1] <= 5) {
						m_DesSize +=  binLen;
						pBuff[k] = 1;
					} else {
						m_DesSize +=  binLen;
						pBuff[k] = 0;
					}

					if (++k >= 12) {
						if ((pBuff[0] == 0x00) && (pBuff[11] == 0x01)) {		//start
							pBuff[13] = 0;
							pBuff[14] = 0;
							for(i=8; i>0; i--) {
								pBuff[13] = (byte) ((byte) ((pBuff[13]&0xff)<<1) | (byte) (pBuff[i]&0xff)  & 0x01);
								if((pBuff[i] & 0x01) == 0x01) {
									++pBuff[14];
								}
							}
							if((pBuff[9] & 0xff & 0x01) != (pBuff[14] & 0xff & 0x01)) {//error
								m_WavText[m_WavTxtLen] = 0x00;
								// A parity failure leaves the while loop, so the next phase offset
								// is tried.
								break;
							}
							m_WavText[m_WavTxtLen] = pBuff[13];
							// 0x7fは終端
							if ((pBuff[13]&0xff) == 0x7f) {
								m_WavText[m_WavTxtLen] = 0x00;
								return 1;
							}
							if (m_WavTxtLen + 1 >= m_WavText.length) {
								m_WavText = Arrays.copyOf(m_WavText, m_WavText.length * 2);
							}
							m_WavText[++m_WavTxtLen] = 0x00;
						}

						// A following spacing above 5 ends this offset's attempt.
						if (m_WavCont[m_SrcSize+1] > 5) {
							break;
						}
						
						// 次の文字の開始位置
						while(!(m_SrcSize>=srcSize)) {
							if(m_WavCont[m_SrcSize] > 6) {
								break;
							}
							++m_SrcSize;
						}
						m_DesSize = m_WavNumB[m_SrcSize]+decPoint*3;
						--m_SrcSize;
						
						k = 0;
					}
				}
				++m_SrcSize;
			}
		}
		
		// All offsets failed, so any partial text is dropped.
		m_WavTxtLen = 0;
		System.gc();
		return 0;
	}
	
	// スタートマーカの有無をチェックする
	public boolean StartBitCheck(byte[] target_wf, int size){
	
		// Only checks for a start marker without decoding; each stage is followed by a 5 ms sleep
		// whose interruption is ignored.
		if(size <= 0)
			return false;

		m_WavTxtLen = 0;
		m_WavText = new byte[256];
		m_DesSize = 0;
		m_WavDataL1 = null;
		m_WavDataL2 = null;
		m_WavNumB = null;
		m_WavCont = null;

		m_SrcSize = size;
		readSamples(target_wf);
		try{Thread.sleep(5);}catch(InterruptedException e){};
		applyFilter();
		try{Thread.sleep(5);}catch(InterruptedException e){};
		findExtrema();
		try{Thread.sleep(5);}catch(InterruptedException e){};
		compactRuns();
		try{Thread.sleep(5);}catch(InterruptedException e){};
		// Both outcomes release every buffer, so no decoding state outlasts the call.
		if(detectStartMarker() != 0) {
			m_WavText = null;
			m_WavDataL1 = null;
			m_WavDataL2 = null;
			m_WavNumB = null;
			m_WavCont = null;
			System.gc();
			return true;
		}
		
		
		m_WavText = null;
		m_WavDataL1 = null;
		m_WavDataL2 = null;
		m_WavNumB = null;
		m_WavCont = null;
		System.gc();
		return false;
	}

	// 音声データから文字列を復号する
	public String StartAna(byte[] target_wf, int size){
	
		int bit_i = 0;

		m_WavTxtLen = 0;
		m_WavText = null;
		m_DesSize = 0;
		m_WavDataL1 = null;
		m_WavDataL2 = null;
		m_WavNumB = null;
		m_WavCont = null;
		m_inString = "";

		m_SrcSize = size;
		
		readSamples(target_wf);
		applyFilter();
		findExtrema();
		compactRuns();
		// decodeBits consumes m_SrcSize and m_DesSize, so their marker values are saved and
		// restored before each of the 31 attempts at offsets 3, 6, ..., 93 samples.
		if(detectStartMarker() != 0) {
			int backedPts = m_SrcSize;
			int orgDesSize = m_DesSize;
			m_WavText = new byte[256];
			for (; bit_i<31; bit_i++) {
				m_SrcSize = backedPts;
				m_DesSize = orgDesSize;
				if(decodeBits((bit_i+1)*3) == 1){
					break;
				}
			}
		}
		
		if (m_WavDataL1 != null) {
			m_WavDataL1 = null;
		}
		if (m_WavDataL2 != null) {
			m_WavDataL2 = null;
		}
		if (m_WavNumB != null) {
			m_WavNumB = null;
		}
		if (m_WavCont != null) {
			m_WavCont = null;
		}
		
		if (bit_i < 62) {
			// Text is returned only when at least one byte was decoded; the bytes become chars one
			// for one.
			if(m_WavTxtLen != 0) {
				m_inString = byteToString(m_WavText, m_WavTxtLen);
				
				m_WavText = null;		
				m_WavDataL1 = null;
				m_WavDataL2 = null;
				m_WavNumB = null;
				m_WavCont = null;
				System.gc();
				return m_inString;
				
			}
		}
		
		m_WavText = null;
		m_WavDataL1 = null;
		m_WavDataL2 = null;
		m_WavNumB = null;
		m_WavCont = null;
		System.gc();
		return "";
	}

	// 音声データから文字列を復号する(ビット長を走査)
	public String StartAna6(byte[] target_wf, int size){
	
		m_WavTxtLen = 0;
		m_WavText = null;
		m_DesSize = 0;
		m_WavDataL1 = null;
		m_WavDataL2 = null;
		m_WavNumB = null;
		m_WavCont = null;
		m_inString = "";

		m_SrcSize = size;
		
		// Uses raw samples, the direction-change extremum finder and no compaction, then tries bit
		// lengths 206, 210, ..., 250 and stops at the first that decodes.
		readSamplesRaw(target_wf);
		applyFilter();
		findExtremaAlt();

		{
			int backedPts = m_SrcSize;
			m_WavText = new byte[256];
			for (int j=206; j<254; j+=4) {
				int p = 0;
				while (p < backedPts) {
					m_SrcSize = p;
					//Markerの次の箇所
					p = findRunWindow(backedPts, j);
					// p at or past the end stops the while loop, since its condition then fails.
					if(p >= backedPts) {
						continue;
					}
				
					m_SrcSize = m_DesSize;

					if(decodeBitsScan(backedPts, j) == 1){
						break;
					}
				}
				
				// A non-zero count means a message was decoded at this bit length; a message that
				// is empty before 0x7f leaves 0 and the scan goes on.
				if(m_WavTxtLen > 0){
					break;
				}
			}
		}
		
		if (m_WavDataL1 != null) {
			m_WavDataL1 = null;
		}
		if (m_WavDataL2 != null) {
			m_WavDataL2 = null;
		}
		if (m_WavNumB != null) {
			m_WavNumB = null;
		}
		if (m_WavCont != null) {
			m_WavCont = null;
		}
		
		if (!(m_WavTxtLen == 0)) {

			m_inString = byteToString(m_WavText, m_WavTxtLen);
			
			m_WavText = null;
			m_WavDataL1 = null;
			m_WavDataL2 = null;
			m_WavNumB = null;
			m_WavCont = null;
			System.gc();
			return m_inString;
			
		} else {
		
		m_WavText = null;
		m_WavDataL1 = null;
		m_WavDataL2 = null;
		m_WavNumB = null;
		m_WavCont = null;
		System.gc();
		return "";
		}
	}
	
	//////////
	// コンバート
	// 
	// 抽出したURLにエンコードした匿名パラメータを付加する
	//
	public String barcode(
		String	target_ex,
		String  ads_kw,
		int    convMode	// CONVMODE_QR or CONVMODE_AUDIO
				) {

		// Without any http or https URL in target_ex the result is the empty string.
		m_inString = extract(GREEDY_URL_MATCH_PATTERN, target_ex);
		if(!m_inString.equals("")) {

			// In QR mode the connector and "par=" are added here, because the two-argument makeUrl
			// appends its encoding with no separator.
			if(CONVMODE_QR == convMode) {
				if(!extract(QUESTION_MATCH_PATTERN, m_inString).equals("")) {
					if(m_inString.substring(m_inString.length()-1, m_inString.length()).equals("?")) { //$NON-NLS-1$
						m_inString += "par="; //$NON-NLS-1$
					} else {
						m_inString += "&par="; //$NON-NLS-1$
					}
				} else {
					m_inString += "?par="; //$NON-NLS-1$
				}
			}

			{
				String	tmpUuid;

				tmpUuid = UUID.randomUUID().toString();
				
				if (tmpUuid == null) {
					return null;
				}

				if(CONVMODE_QR == convMode) {
					// Payload is the keyword, the 12-character timestamp and the 36-character UUID
					// string.
					m_adString = String.format("%s%s%s",ads_kw,GetDateTimeStr(),tmpUuid);
					m_outString = makeUrl(m_inString, m_adString);
				} else {
					m_adString = String.format("%s%s",GetDateTimeStr(),tmpUuid);
					// In audio mode the "ext" value is a fixed 20-character prefix plus the
					// keyword, and the "par" value is the timestamp plus the UUID.
					m_outString = makeUrl(m_inString, "ZZZZZZZZZZZZZZZZFFFF" +ads_kw , m_adString);
				}
				return m_outString;
			}
		}
		return "";
	}

}
