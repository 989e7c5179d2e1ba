/*
 * Builds Apache POI XSSF workbook sheets for customer and product import templates and reads cell
 * values back as text. The sheet builders add sheets with fixed names ("Data" or "Petunjuk") to a
 * workbook the caller owns. POI rejects a duplicate sheet name, so one workbook can take one data
 * sheet plus one guide sheet, but not two of the same kind. On the reading side, getCellText turns
 * any cell into a string and hands numeric and formula cells to formatNumericCell. isExcelUri
 * tests a picked Uri by MIME type and then by name suffix. saveWorkbookToCache writes a finished
 * workbook and closes it, so it must be the last call made on that workbook.
 */
package id.selberel.bengkel.util;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;

import org.apache.poi.ss.usermodel.BorderStyle;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.FillPatternType;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.IndexedColors;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCell;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFFont;
import org.apache.poi.xssf.usermodel.XSSFRow;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

import unnamed.Equality;
import unnamed.ExcelUtils;
import unnamed.StringChecks;

/**
 * Helper for generating Excel import templates with instruction sheets.
 *
 * Features:
 * - Template with headers (row 1)
 * - Example rows below the headers
 * - Yellow "DATA START" marker row
 * - Separate "Petunjuk" sheet with instructions
 */
public final class ExcelImportHelper {
   /**
    * Shared instance; every method is static, so it holds no state and callers can ignore it.
    */
   public static final ExcelImportHelper INSTANCE = new ExcelImportHelper();

   /**
    * Private so that no other instance can be made.
    */
   private ExcelImportHelper() {
   }

   /**
    * Lays out the customer sheet on fixed rows: the header at row 0, three examples at rows 1 to
    * 3, blank row 4, the merged yellow marker at row 5, a second copy of the header at row 6 and
    * an empty row 7 where entries begin. The importer that reads this layout is not part of this
    * class.
    */
   public static void createCustomerDataSheet(XSSFWorkbook workbook) {
      XSSFSheet sheet = workbook.createSheet("Data");
      // Styles and fonts are made new on each call and are not shared, so each call adds three
      // cell styles and three fonts to the workbook.
      XSSFCellStyle headerStyle = workbook.createCellStyle();
      XSSFFont headerFont = workbook.createFont();
      headerFont.setBold(true);
      headerFont.setFontHeightInPoints((short)11);
      headerFont.setColor(IndexedColors.WHITE.getIndex());
      headerStyle.setFont(headerFont);
      headerStyle.setFillForegroundColor(IndexedColors.DARK_BLUE.getIndex());
      headerStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
      headerStyle.setAlignment(HorizontalAlignment.CENTER);
      headerStyle.setVerticalAlignment(VerticalAlignment.CENTER);
      headerStyle.setBorderBottom(BorderStyle.THIN);
      headerStyle.setBorderTop(BorderStyle.THIN);
      headerStyle.setBorderLeft(BorderStyle.THIN);
      headerStyle.setBorderRight(BorderStyle.THIN);
      XSSFCellStyle titleStyle = workbook.createCellStyle();
      XSSFFont titleFont = workbook.createFont();
      titleFont.setBold(true);
      titleFont.setFontHeightInPoints((short)12);
      titleFont.setColor(IndexedColors.BLACK.getIndex());
      titleStyle.setFont(titleFont);
      titleStyle.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
      titleStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
      XSSFCellStyle exampleStyle = workbook.createCellStyle();
      XSSFFont exampleFont = workbook.createFont();
      exampleFont.setFontHeightInPoints((short)10);
      exampleFont.setColor(IndexedColors.GREY_50_PERCENT.getIndex());
      exampleStyle.setFont(exampleFont);
      exampleStyle.setBorderBottom(BorderStyle.THIN);
      exampleStyle.setBorderTop(BorderStyle.THIN);
      exampleStyle.setBorderLeft(BorderStyle.THIN);
      exampleStyle.setBorderRight(BorderStyle.THIN);
      // The list order fixes each column index, and every example row must give its values in the
      // same order. With six headers, the merge for the marker ends at column 5.
      List headers = CollectionsKt.listOf(new String[]{"nama", "telepon", "email", "alamat", "limit_kredit", "catatan"});
      XSSFRow headerRow = sheet.createRow(0);
      int headerIndex = 0;

      for(Object item : headers) {
         int columnIndex = headerIndex++;
         // A post-incremented int can only turn negative by wrapping past Integer.MAX_VALUE, so
         // this check stops before any negative column index is used. throwIndexOverflow throws,
         // so the next line is never reached.
         if (columnIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         String header = (String)item;
         XSSFCell cell = headerRow.createCell(columnIndex);
         cell.setCellValue(header);
         cell.setCellStyle(headerStyle);
      }

      // All values are written as string cells, including "0" and "5000000" for limit_kredit. The
      // third row leaves email and catatan empty to show that those columns are optional.
      List exampleRows = CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"Budi Santoso", "081234567890", "budi@email.com", "Jl. Merdeka No. 123", "0", "Pelanggan retail"}), CollectionsKt.listOf(new String[]{"Toko Makmur", "082345678901", "toko@makmur.com", "Jl. Sudirman No. 456", "5000000", "Pelanggan grosir"}), CollectionsKt.listOf(new String[]{"Ibu Siti", "083456789012", "", "Jl. Pahlawan No. 789", "1000000", ""})});
      int rowIndex = 1;

      for(Object rowItem : exampleRows) {
         List exampleData = (List)rowItem;
         XSSFRow row = sheet.createRow(rowIndex++);
         int cellIndex = 0;

         for(Object item : exampleData) {
            int columnIndex = cellIndex++;
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String value = (String)item;
            XSSFCell cell = row.createCell(columnIndex);
            cell.setCellValue(value);
            cell.setCellStyle(exampleStyle);
         }
      }

      // One blank row is left between the examples and the marker
      int markerRow = rowIndex + 1;
      // After the three examples, rowIndex is 4, so the marker lands on row 5 and row 4 stays
      // blank.
      XSSFCell markerCell = sheet.createRow(markerRow).createCell(0);
      markerCell.setCellValue("# DATA START");
      markerCell.setCellStyle(titleStyle);
      // Merges columns 0 through headers.size() - 1, which is 0 to 5, so the yellow band spans the
      // full table width.
      sheet.addMergedRegion(new CellRangeAddress(markerRow, markerRow, 0, headers.size() - 1));
      // Row rowIndex + 2 (row 6) repeats the headers right below the marker, so entries typed by
      // hand start at row 7.
      XSSFRow dataHeaderRow = sheet.createRow(rowIndex + 2);
      int dataHeaderIndex = 0;

      for(Object item : headers) {
         int columnIndex = dataHeaderIndex++;
         if (columnIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         String header = (String)item;
         XSSFCell cell = dataHeaderRow.createCell(columnIndex);
         cell.setCellValue(header);
         cell.setCellStyle(headerStyle);
      }

      // Creates row 7 with no cells, so the first input row already exists in the file.
      sheet.createRow(rowIndex + 3);
      // Widths are in 1/256ths of a character: 6400 gives 25 characters, 4608 gives 18, 7680 gives
      // 30 and 3840 gives 15.
      sheet.setColumnWidth(0, 6400);
      sheet.setColumnWidth(1, 4608);
      sheet.setColumnWidth(2, 6400);
      sheet.setColumnWidth(3, 7680);
      sheet.setColumnWidth(4, 3840);
      sheet.setColumnWidth(5, 6400);
      // createFreezePane(0, 1) freezes only the top header row and no columns, so row 0 stays
      // visible while scrolling.
      sheet.createFreezePane(0, 1);
   }

   /**
    * Writes the customer guide: a 30-point title at row 0, a blank row 1, then three sections.
    * Each section is a heading row, one row per line and a blank row. Trace: heading at row 2,
    * lines at rows 3 to 6, blank row 7; heading at row 8, lines at rows 9 to 14, blank row 15;
    * heading at row 16, lines at rows 17 to 19.
    */
   public static void createCustomerGuideSheet(XSSFWorkbook workbook) {
      XSSFSheet sheet = workbook.createSheet("Petunjuk");
      XSSFCellStyle titleStyle = workbook.createCellStyle();
      XSSFFont titleFont = workbook.createFont();
      titleFont.setBold(true);
      titleFont.setFontHeightInPoints((short)16);
      titleFont.setColor(IndexedColors.WHITE.getIndex());
      titleStyle.setFont(titleFont);
      titleStyle.setFillForegroundColor(IndexedColors.DARK_BLUE.getIndex());
      titleStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
      titleStyle.setAlignment(HorizontalAlignment.LEFT);
      titleStyle.setVerticalAlignment(VerticalAlignment.CENTER);
      XSSFCellStyle sectionStyle = workbook.createCellStyle();
      XSSFFont sectionFont = workbook.createFont();
      sectionFont.setBold(true);
      sectionFont.setFontHeightInPoints((short)12);
      sectionFont.setColor(IndexedColors.DARK_BLUE.getIndex());
      sectionStyle.setFont(sectionFont);
      XSSFCellStyle textStyle = workbook.createCellStyle();
      XSSFFont textFont = workbook.createFont();
      textFont.setFontHeightInPoints((short)11);
      textStyle.setFont(textFont);
      // Wrapping keeps long instruction lines readable inside the single wide column 0.
      textStyle.setWrapText(true);
      XSSFRow titleRow = sheet.createRow(0);
      titleRow.setHeightInPoints(30.0F);
      XSSFCell titleCell = titleRow.createCell(0);
      titleCell.setCellValue("PETUNJUK PENGISIAN TEMPLATE IMPORT PELANGGAN");
      titleCell.setCellStyle(titleStyle);
      // Called with the range 0, 0, 0, 5 on this sheet, so the title can stretch over the first
      // six columns of row 0.
      ExcelUtils.mergeCells(0, 0, 0, 5, sheet);
      // Starting at 2 leaves row 1 empty as a gap under the title.
      int rowIndex = 2;

      for(Object entry : CollectionsKt.listOf(new Pair[]{new Pair("CARA PENGGUNAAN:", CollectionsKt.listOf(new String[]{"1. Buka sheet \"Data\" untuk mengisi data pelanggan", "2. Isi data di bawah baris \"DATA START\" (baris kuning)", "3. Jangan ubah nama kolom (header)", "4. Simpan file, lalu import di aplikasi SelbeRel"})), new Pair("KOLOM DATA:", CollectionsKt.listOf(new String[]{"\u2022 nama (WAJIB) - Nama pelanggan", "\u2022 telepon - Nomor telepon", "\u2022 email - Alamat email", "\u2022 alamat - Alamat lengkap", "\u2022 limit_kredit - Limit kredit dalam Rupiah (angka, contoh: 5000000)", "\u2022 catatan - Catatan tambahan"})), new Pair("CATATAN PENTING:", CollectionsKt.listOf(new String[]{"\u2022 Kolom \"nama\" wajib diisi, kolom lainnya opsional", "\u2022 Format angka: gunakan angka biasa tanpa titik/koma", "\u2022 Contoh data di sheet \"Data\" bisa dihapus atau dibiarkan"}))})) {
         // Each Pair is one section: first is the section title and second is its list
         // of lines.
         Pair section = (Pair)entry;
         String title = (String)section.getFirst();
         List<String> items = (List<String>)section.getSecond();
         // Only column 0 is ever written, and each heading or line gets a row of its own.
         XSSFCell sectionCell = sheet.createRow(rowIndex++).createCell(0);
         sectionCell.setCellValue(title);
         sectionCell.setCellStyle(sectionStyle);

         for(String item : items) {
            XSSFCell itemCell = sheet.createRow(rowIndex++).createCell(0);
            itemCell.setCellValue(item);
            itemCell.setCellStyle(textStyle);
         }

         // Blank row between sections
         ++rowIndex;
      }

      // 17920 / 256 gives a column 70 characters wide to hold the instruction lines.
      sheet.setColumnWidth(0, 17920);
   }

   /**
    * Lays out the product sheet: the header at row 0, then four labelled groups of example rows,
    * each group after a label row. Trace: label at row 1, rows 2 to 5; blank row 6, label at row
    * 7, rows 8 to 9; label at row 11, row 12; label at row 14, row 15; blank row 16, the marker at
    * row 17 and an empty row 18. Unlike the customer sheet, the header is not repeated under the
    * marker.
    */
   public static void createProductDataSheet(XSSFWorkbook workbook) {
      XSSFSheet sheet = workbook.createSheet("Data");
      XSSFCellStyle headerStyle = workbook.createCellStyle();
      XSSFFont headerFont = workbook.createFont();
      headerFont.setBold(true);
      headerFont.setFontHeightInPoints((short)11);
      headerFont.setColor(IndexedColors.WHITE.getIndex());
      headerStyle.setFont(headerFont);
      headerStyle.setFillForegroundColor(IndexedColors.DARK_BLUE.getIndex());
      headerStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
      headerStyle.setAlignment(HorizontalAlignment.CENTER);
      headerStyle.setVerticalAlignment(VerticalAlignment.CENTER);
      headerStyle.setBorderBottom(BorderStyle.THIN);
      headerStyle.setBorderTop(BorderStyle.THIN);
      headerStyle.setBorderLeft(BorderStyle.THIN);
      headerStyle.setBorderRight(BorderStyle.THIN);
      XSSFCellStyle titleStyle = workbook.createCellStyle();
      XSSFFont titleFont = workbook.createFont();
      titleFont.setBold(true);
      titleFont.setFontHeightInPoints((short)12);
      titleFont.setColor(IndexedColors.BLACK.getIndex());
      titleStyle.setFont(titleFont);
      titleStyle.setFillForegroundColor(IndexedColors.YELLOW.getIndex());
      titleStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
      XSSFCellStyle exampleStyle = workbook.createCellStyle();
      XSSFFont exampleFont = workbook.createFont();
      exampleFont.setFontHeightInPoints((short)10);
      exampleFont.setColor(IndexedColors.GREY_50_PERCENT.getIndex());
      exampleStyle.setFont(exampleFont);
      exampleStyle.setBorderBottom(BorderStyle.THIN);
      exampleStyle.setBorderTop(BorderStyle.THIN);
      exampleStyle.setBorderLeft(BorderStyle.THIN);
      exampleStyle.setBorderRight(BorderStyle.THIN);
      // A fourth style, bold dark-blue 10-point, is used only for the group label rows.
      XSSFCellStyle sectionStyle = workbook.createCellStyle();
      XSSFFont sectionFont = workbook.createFont();
      sectionFont.setBold(true);
      sectionFont.setFontHeightInPoints((short)10);
      sectionFont.setColor(IndexedColors.DARK_BLUE.getIndex());
      sectionStyle.setFont(sectionFont);
      // Twenty-six headers, so each example list must hold exactly 26 values in this order, and
      // the marker merge ends at column 25.
      List headers = CollectionsKt.listOf(new String[]{"Nama", "Kategori", "Barcode", "TanpaStok", "HasVariants", "Variant1Type", "Variant1Value", "Variant2Type", "Variant2Value", "HargaJual", "HargaBeli", "Stok", "StokMin", "Satuan", "Unit1", "Price1", "JumlahIsi1", "Unit2", "Price2", "JumlahIsi2", "Unit3", "Price3", "JumlahIsi3", "BatchNumber", "ExpiryDate", "JenisProduk"});
      XSSFRow headerRow = sheet.createRow(0);
      int headerIndex = 0;

      for(Object item : headers) {
         int columnIndex = headerIndex++;
         if (columnIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         String header = (String)item;
         XSSFCell cell = headerRow.createCell(columnIndex);
         cell.setCellValue(header);
         cell.setCellStyle(headerStyle);
      }

      // The first group label sits at row 1, in column 0 only, right below the header.
      XSSFCell sparepartLabel = sheet.createRow(1).createCell(0);
      sparepartLabel.setCellValue("### CONTOH SPAREPART (Dengan Stok) ###");
      sparepartLabel.setCellStyle(sectionStyle);
      int rowIndex = 2;

      // The four rows mix two sparepart items that have stock with two "Jasa" services. The
      // services set TanpaStok to "TRUE", HargaBeli and Stok to "0" and Satuan to "-", which
      // matches the guide's advice to pair Jasa with TanpaStok.
      for(Object rowItem : CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"Oli Mesin Federal 1L", "Oli", "8991001234567", "", "", "", "", "", "", "55000", "45000", "100", "10", "botol", "", "", "", "", "", "", "", "", "", "", "", "Sparepart"}), CollectionsKt.listOf(new String[]{"Filter Oli Sakura", "Filter", "8991002345678", "", "", "", "", "", "", "35000", "28000", "200", "20", "pcs", "", "", "", "", "", "", "", "", "", "", "", "Sparepart"}), CollectionsKt.listOf(new String[]{"Ganti Oli Mesin", "Jasa Servis", "", "TRUE", "", "", "", "", "", "50000", "0", "0", "", "-", "", "", "", "", "", "", "", "", "", "", "", "Jasa"}), CollectionsKt.listOf(new String[]{"Tune Up Mesin", "Jasa Servis", "", "TRUE", "", "", "", "", "", "150000", "0", "0", "", "-", "", "", "", "", "", "", "", "", "", "", "", "Jasa"})})) {
         List example = (List)rowItem;
         XSSFRow exRow = sheet.createRow(rowIndex++);
         int cellIndex = 0;

         for(Object item : example) {
            int columnIndex = cellIndex++;
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String value = (String)item;
            XSSFCell cell = exRow.createCell(columnIndex);
            cell.setCellValue(value);
            cell.setCellStyle(exampleStyle);
         }
      }

      // Each group is preceded by a blank row and its label row
      XSSFCell variantLabel = sheet.createRow(rowIndex + 1).createCell(0);
      variantLabel.setCellValue("### CONTOH PRODUK VARIAN ###");
      variantLabel.setCellStyle(sectionStyle);
      // Skips past the blank row and the label row: after the four examples rowIndex moves from 6
      // to 8.
      rowIndex += 2;

      // Both variant rows use the same Nama with HasVariants "TRUE" and different barcodes. The
      // second row leaves StokMin empty, showing the per-variant rule given in the guide sheet.
      for(Object rowItem : CollectionsKt.listOf(new List[]{CollectionsKt.listOf(new String[]{"Ban Tubeless", "Ban", "BAN001", "", "TRUE", "Ukuran", "80/90-14", "Merk", "IRC", "180000", "150000", "10", "5", "pcs", "", "", "", "", "", "", "", "", "", "", "", "Sparepart"}), CollectionsKt.listOf(new String[]{"Ban Tubeless", "Ban", "BAN001-100", "", "TRUE", "Ukuran", "100/80-14", "Merk", "IRC", "210000", "175000", "15", "", "pcs", "", "", "", "", "", "", "", "", "", "", "", "Sparepart"})})) {
         List variant = (List)rowItem;
         XSSFRow vRow = sheet.createRow(rowIndex++);
         int cellIndex = 0;

         for(Object item : variant) {
            int columnIndex = cellIndex++;
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String value = (String)item;
            XSSFCell cell = vRow.createCell(columnIndex);
            cell.setCellValue(value);
            cell.setCellStyle(exampleStyle);
         }
      }

      XSSFCell multiUnitLabel = sheet.createRow(rowIndex + 1).createCell(0);
      multiUnitLabel.setCellValue("### CONTOH PRODUK MULTI UNIT ###");
      multiUnitLabel.setCellStyle(sectionStyle);
      rowIndex += 2;

      // A single example that fills Unit1/Price1/JumlahIsi1 and Unit2/Price2/JumlahIsi2 and leaves
      // the third unit empty.
      for(Object rowItem : CollectionsKt.listOf(CollectionsKt.listOf(new String[]{"Mur Baut M8", "Mur Baut", "", "", "", "", "", "", "", "500", "300", "500", "50", "pcs", "kg", "5000", "10", "pcs", "500", "1", "", "", "", "", "", "Sparepart"}))) {
         List multiUnit = (List)rowItem;
         XSSFRow mRow = sheet.createRow(rowIndex++);
         int cellIndex = 0;

         for(Object item : multiUnit) {
            int columnIndex = cellIndex++;
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String value = (String)item;
            XSSFCell cell = mRow.createCell(columnIndex);
            cell.setCellValue(value);
            cell.setCellStyle(exampleStyle);
         }
      }

      XSSFCell batchLabel = sheet.createRow(rowIndex + 1).createCell(0);
      batchLabel.setCellValue("### CONTOH PRODUK BATCH & EXPIRED ###");
      batchLabel.setCellStyle(sectionStyle);
      rowIndex += 2;

      // A single example that fills BatchNumber and ExpiryDate, the date written as yyyy-MM-dd
      // text to match the format stated in the guide.
      for(Object rowItem : CollectionsKt.listOf(CollectionsKt.listOf(new String[]{"Aki GS Astra", "Aki", "GS-001", "", "", "", "", "", "", "650000", "550000", "50", "10", "pcs", "", "", "", "", "", "", "", "", "", "LOT-2025-A", "2026-06-15", "Sparepart"}))) {
         List batch = (List)rowItem;
         XSSFRow bRow = sheet.createRow(rowIndex++);
         int cellIndex = 0;

         for(Object item : batch) {
            int columnIndex = cellIndex++;
            if (columnIndex < 0) {
               CollectionsKt.throwIndexOverflow();
               throw null;
            }

            String value = (String)item;
            XSSFCell cell = bRow.createCell(columnIndex);
            cell.setCellValue(value);
            cell.setCellStyle(exampleStyle);
         }
      }

      // After the batch example, rowIndex is 16, so the marker goes on row 17 and row 16 stays
      // blank.
      int markerRow = rowIndex + 1;
      XSSFCell markerCell = sheet.createRow(markerRow).createCell(0);
      markerCell.setCellValue("### DATA START (Jangan hapus baris ini!) ###");
      markerCell.setCellStyle(titleStyle);
      // Spans columns 0 to 25, the full width of the 26 headers.
      sheet.addMergedRegion(new CellRangeAddress(markerRow, markerRow, 0, headers.size() - 1));
      // Creates empty row 18 as the first input row.
      sheet.createRow(rowIndex + 2);
      int widthIndex = 0;

      // First gives every column a width of 3840 (15 characters).
      for(Object item : headers) {
         int columnIndex = widthIndex++;
         if (columnIndex < 0) {
            CollectionsKt.throwIndexOverflow();
            throw null;
         }

         sheet.setColumnWidth(columnIndex, 3840);
      }

      // These overrides must come after the loop, or the loop would reset them: columns 0, 1 and 2
      // end at 25, 18 and 20 characters.
      sheet.setColumnWidth(0, 6400);
      sheet.setColumnWidth(1, 4608);
      sheet.setColumnWidth(2, 5120);
      sheet.createFreezePane(0, 1);
   }

   /**
    * Same layout as the customer guide (title at row 0, sections from row 2, one column 70
    * characters wide), but with five sections about product rows, the JenisProduk column, variant
    * rules and number and date formats.
    */
   public static void createProductGuideSheet(XSSFWorkbook workbook) {
      XSSFSheet sheet = workbook.createSheet("Petunjuk");
      XSSFCellStyle titleStyle = workbook.createCellStyle();
      XSSFFont titleFont0 = workbook.createFont();
      titleFont0.setBold(true);
      titleFont0.setFontHeightInPoints((short)16);
      titleFont0.setColor(IndexedColors.WHITE.getIndex());
      titleStyle.setFont(titleFont0);
      titleStyle.setFillForegroundColor(IndexedColors.DARK_BLUE.getIndex());
      titleStyle.setFillPattern(FillPatternType.SOLID_FOREGROUND);
      titleStyle.setAlignment(HorizontalAlignment.LEFT);
      titleStyle.setVerticalAlignment(VerticalAlignment.CENTER);
      XSSFCellStyle sectionStyle = workbook.createCellStyle();
      XSSFFont sectionFont0 = workbook.createFont();
      sectionFont0.setBold(true);
      sectionFont0.setFontHeightInPoints((short)12);
      sectionFont0.setColor(IndexedColors.DARK_BLUE.getIndex());
      sectionStyle.setFont(sectionFont0);
      XSSFCellStyle textStyle = workbook.createCellStyle();
      XSSFFont textFont0 = workbook.createFont();
      textFont0.setFontHeightInPoints((short)11);
      textStyle.setFont(textFont0);
      textStyle.setWrapText(true);
      XSSFRow titleRow = sheet.createRow(0);
      titleRow.setHeightInPoints(30.0F);
      XSSFCell titleCell = titleRow.createCell(0);
      titleCell.setCellValue("PETUNJUK PENGISIAN TEMPLATE IMPORT PRODUK");
      titleCell.setCellStyle(titleStyle);
      // Same call as in the customer guide, so the title can stretch over the first six columns of
      // row 0.
      ExcelUtils.mergeCells(0, 0, 0, 5, sheet);
      int rowIndex = 2;

      // Sections are written in list order, and each takes 2 + (number of lines) rows, so adding a
      // line moves every later section down by one row.
      for(Object entry : CollectionsKt.listOf(new Pair[]{new Pair("CARA PENGGUNAAN:", CollectionsKt.listOf(new String[]{"1. Buka sheet \"Data\" untuk mengisi data produk", "2. Isi data di bawah baris \"DATA START\" (baris kuning)", "3. Jangan ubah nama kolom (header)", "4. Simpan file, lalu import di aplikasi SelbeRel"})), new Pair("TIPE BARIS DATA:", CollectionsKt.listOf(new String[]{"\u2022 Produk Biasa: Isi Nama, Kategori, HargaJual, HargaBeli, Stok, Satuan", "\u2022 Produk Tanpa Stok: Set TanpaStok = TRUE (untuk jasa)", "\u2022 Produk Varian: Set HasVariants = TRUE, buat baris terpisah per varian", "\u2022 Produk Multi Unit: Isi kolom Unit1-3, Price1-3, JumlahIsi1-3", "\u2022 Produk Batch/Expired: Isi BatchNumber dan ExpiryDate"})), new Pair("KOLOM JenisProduk (bengkel):", CollectionsKt.listOf(new String[]{"\u2022 Isi 'Jasa' untuk layanan/jasa bengkel (ganti oli, tune up, dll)", "\u2022 Isi 'Sparepart' atau kosongkan untuk sparepart (oli, filter, ban, dll)", "\u2022 Jasa biasanya pasangkan dengan TanpaStok = TRUE", "\u2022 Filter di Daftar Produk & Work Order pakai kolom ini"})), new Pair("ATURAN VARIAN:", CollectionsKt.listOf(new String[]{"\u2022 Semua baris varian harus punya Nama yang SAMA", "\u2022 Barcode baris pertama = barcode produk utama", "\u2022 Barcode baris lainnya = barcode per varian (harus berbeda)", "\u2022 StokMin kosong = pakai dari produk, isi angka = per varian"})), new Pair("CATATAN PENTING:", CollectionsKt.listOf(new String[]{"\u2022 Kategori yang belum ada akan otomatis dibuat", "\u2022 Barcode: minimal 8 karakter (standar EAN-8). Boleh dikosongkan", "\u2022 Format angka: gunakan angka biasa tanpa titik/koma (contoh: 50000)", "\u2022 Format tanggal expired: YYYY-MM-DD (contoh: 2025-06-15)", "\u2022 Contoh data di sheet \"Data\" bisa dihapus atau dibiarkan"}))})) {
         Pair section = (Pair)entry;
         String title = (String)section.getFirst();
         List<String> items = (List<String>)section.getSecond();
         XSSFCell sectionCell = sheet.createRow(rowIndex++).createCell(0);
         sectionCell.setCellValue(title);
         sectionCell.setCellStyle(sectionStyle);

         for(String item : items) {
            XSSFCell itemCell = sheet.createRow(rowIndex++).createCell(0);
            itemCell.setCellValue(item);
            itemCell.setCellStyle(textStyle);
         }

         // Blank row between sections
         ++rowIndex;
      }

      sheet.setColumnWidth(0, 17920);
   }

   /**
    * Reads a cell as text: strings are trimmed, whole numbers lose their decimal part,
    * dates become yyyy-MM-dd and booleans are upper-cased.
    */
   public static String getCellText(Cell cell) {
      // A null cell, a null type and any type not handled below (such as blank or error) all give
      // "".
      if (cell != null) {
         CellType cellType = cell.getCellType();
         if (cellType != null) {
            switch (cellType) {
               case STRING: {
                  String value = cell.getStringCellValue();
                  if (value != null) {
                     String text = StringChecks.trim(value).toString();
                     if (text != null) {
                        return text;
                     }
                  }
                  break;
               }
               case NUMERIC:
                  // Numeric cells may hold dates, so formatNumericCell decides between a date and
                  // a number.
                  return formatNumericCell(cell);
               case BOOLEAN: {
                  // Locale.ROOT keeps the result "TRUE" or "FALSE" on every device locale, because
                  // some locales upper-case the letter i differently.
                  String text = String.valueOf(cell.getBooleanCellValue()).toUpperCase(Locale.ROOT);
                  return text;
               }
               case FORMULA:
                  try {
                     // For a formula, POI reads the cached result. A string result makes the
                     // numeric read throw, which sends the call to the text fallback. A boolean
                     // result fails both reads and so ends as "".
                     return formatNumericCell(cell);
                  } catch (Exception numericError) {
                     // Formula result is not numeric: fall back to its text
                     try {
                        String value = cell.getStringCellValue();
                        if (value != null) {
                           String text = StringChecks.trim(value).toString();
                           if (text != null) {
                              return text;
                           }
                        }
                     } catch (Exception ignored) {
                     }

                     return "";
                  }
               default:
                  break;
            }
         }
      }

      return "";
   }

   public static String formatNumericCell(Cell cell) {
      // A number whose cell format is a date format is returned as a calendar date, not as its
      // serial number.
      if (DateUtil.isCellDateFormatted(cell)) {
         Date date = cell.getDateCellValue();
         if (date == null) {
            return "";
         } else {
            // A new formatter is made on each call, so no SimpleDateFormat state is shared between
            // calls.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            String formatted = sdf.format(date);
            return formatted;
         }
      } else {
         // Whole values drop the ".0": 5000000.0 gives "5000000", while 12.5 stays "12.5". Beyond
         // the long range the cast saturates: 1e20 casts to Long.MAX_VALUE, which is not equal to
         // 1e20, so the result is "1.0E20".
         double numericValue = cell.getNumericCellValue();
         long longValue = (long)numericValue;
         return numericValue == (double)longValue ? String.valueOf(longValue) : String.valueOf(numericValue);
      }
   }

   /**
    * Accepts the .xlsx or the legacy .xls MIME type first. Only when the resolver reports
    * something else does it fall back to checking the name for a ".xlsx" or ".xls" ending.
    */
   public static boolean isExcelUri(Context context, Uri uri) {
      String mimeType = context.getContentResolver().getType(uri);
      if (!Equality.areEqual(mimeType, "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet") && !Equality.areEqual(mimeType, "application/vnd.ms-excel")) {
         String path = uri.getPath();
         // Tries the Uri path first, then the last path segment, and finally "", which ends in
         // neither suffix and so returns false.
         if (path == null) {
            path = uri.getLastPathSegment();
            if (path == null) {
               path = "";
            }
         }

         if (!StringChecks.endsWith(path, ".xlsx", true) && !StringChecks.endsWith(path, ".xls", true)) {
            return false;
         } else {
            return true;
         }
      } else {
         return true;
      }
   }

   /**
    * Writes the workbook to the cache "shared_files" folder and closes it.
    * Returns null when writing fails.
    */
   public static File saveWorkbookToCache(Context context, XSSFWorkbook workbook, String fileName) throws IOException {
      try {
         // The millisecond timestamp gives a new name on each save, for example "produk" becomes
         // "produk_<millis>.xlsx", so an earlier export is never overwritten.
         String fullFileName = fileName + "_" + System.currentTimeMillis() + ".xlsx";
         File sharedFilesDir = new File(context.getCacheDir(), "shared_files");
         // The return value is not checked. If the folder cannot be made, the FileOutputStream
         // constructor throws and the catch below returns null.
         sharedFilesDir.mkdirs();
         File file = new File(sharedFilesDir, fullFileName);
         FileOutputStream outputStream = new FileOutputStream(file);

         try {
            workbook.write(outputStream);
         } catch (Throwable writeError) {
            CloseableKt.closeFinally(outputStream, writeError);
            throw writeError;
         }

         // The stream is closed before the workbook, and both are closed before the file is handed
         // back.
         outputStream.close();
         workbook.close();
         return file;
      } catch (Exception e) {
         e.printStackTrace();
         workbook.close();
         return null;
      }
   }
}
