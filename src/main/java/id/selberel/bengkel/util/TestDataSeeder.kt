/*
 * Fills the workshop database with sample categories, employees, customers with motorcycles,
 * service items and stocked parts, skipping any record whose name or plate is already present.
 * seedBengkelTestData moves the work to the IO dispatcher, and insertTestData performs the steps
 * in order. Categories come first because later products need their ids, then employees, customers
 * with their vehicles, and finally products, with an opening stock history row for each stocked
 * part. Local counters are bumped only on real inserts and returned in Result. The inserts are
 * separate DAO calls, so a failure partway leaves earlier rows in place, and a rerun adds only
 * what is still missing.
 */
package id.selberel.bengkel.util

import android.content.Context
import id.selberel.bengkel.data.database.SelberelDatabase
import id.selberel.bengkel.data.entity.Category
import id.selberel.bengkel.data.entity.Customer
import id.selberel.bengkel.data.entity.Employee
import id.selberel.bengkel.data.entity.Product
import id.selberel.bengkel.data.entity.StockHistory
import id.selberel.bengkel.data.entity.Vehicle
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object TestDataSeeder {
    /**
     * Counts of rows created in this run only; records that already existed and stock history rows
     * are not counted.
     */
    data class Result(
        val categoriesAdded: Int,
        val employeesAdded: Int,
        val customersAdded: Int,
        val vehiclesAdded: Int,
        val productsAdded: Int
    ) {
        /**
         * Sum of the five counters. If none of the seeded names or plates are present, a run gives
         * 10 categories, 5 employees, 5 customers, 5 vehicles and 15 + 25 = 40 products, so 65.
         */
        val totalAdded: Int
            get() = categoriesAdded + employeesAdded + customersAdded + vehiclesAdded + productsAdded
    }

    /**
     * Runs the whole seeding on Dispatchers.IO, so callers on the main dispatcher do not block on
     * database work.
     */
    suspend fun seedBengkelTestData(context: Context): Result = withContext(Dispatchers.IO) {
        insertTestData(context)
    }

    private suspend fun insertTestData(context: Context): Result {
        val database = SelberelDatabase.PROVIDER.getDatabase(context)
        // One timestamp shared by every createdAt and updatedAt written in this run.
        val now = System.currentTimeMillis()
        val categoryDao = database.categoryDao()
        val productDao = database.productDao()
        val stockHistoryDao = database.stockHistoryDao()
        val employeeDao = database.employeeDao()
        val customerDao = database.customerDao()
        val vehicleDao = database.vehicleDao()

        // Each counter is incremented only when a row is actually inserted and is read back into
        // Result at the end.
        var categoriesAdded = 0
        var productsAdded = 0
        var employeesAdded = 0
        var customersAdded = 0
        var vehiclesAdded = 0

        // Returns the id of the category with this name, creating it when it does not exist yet
        suspend fun ensureCategory(name: String): Long = categoryDao.findByName(name)?.id
            ?: categoryDao.insert(Category(name = name, type = "product", createdAt = now)).also {
                // Reached only when findByName returned null, so existing categories leave the
                // counter unchanged; the id returned by insert becomes the result.
                categoriesAdded++
            }

        // 1) Kategori (produk + layanan; umum)
        val oliId = ensureCategory("Oli & Pelumas")
        val filterId = ensureCategory("Filter")
        val kelistrikanId = ensureCategory("Kelistrikan")
        val remId = ensureCategory("Rem")
        val banId = ensureCategory("Ban & Velg")
        val suspensiId = ensureCategory("Suspensi")
        val transmisiId = ensureCategory("Transmisi & CVT")
        ensureCategory("Body & Aksesoris")
        val serviceRutinId = ensureCategory("Service Rutin")
        val serviceKhususId = ensureCategory("Service Khusus")

        // 2) Karyawan (umum; role bisa mekanik/advisor/both)
        val existingEmployeeNames = employeeDao.getAllEmployees().map { it.name.lowercase() }.toSet()
        // Names are compared in lower case against a set read once before the loop, so an existing
        // "pak joko" blocks inserting "Pak Joko"; the phone and role of existing employees are
        // left as they are.
        listOf(
            Triple("Pak Joko", "081100000001", "MECHANIC"),
            Triple("Pak Wahyu", "081100000002", "MECHANIC"),
            Triple("Pak Budi", "081100000003", "SERVICE_ADVISOR"),
            Triple("Bu Rina", "081100000004", "SERVICE_ADVISOR"),
            Triple("Pak Hendra", "081100000005", "BOTH"),
        ).forEach { (name, phone, role) ->
            if (name.lowercase() !in existingEmployeeNames) {
                employeeDao.insert(
                    Employee(
                        name = name,
                        phone = phone,
                        role = role,
                        commissionType = "NONE",
                        commissionValue = 0.0,
                        isActive = true,
                        createdAt = now,
                        updatedAt = now,
                    ),
                )
                employeesAdded++
            }
        }

        // 3) Pelanggan umum (motor) + kendaraan
        data class CustomerVehicle(
            val customerName: String,
            val customerPhone: String,
            val plate: String,
            val type: String,
            val brand: String,
            val model: String,
            val year: Int,
            val color: String,
            val km: Long,
        )

        // This list uses the local CustomerVehicle declared just above, which shadows the
        // package-level class of the same name.
        val customerVehicles = listOf(
            CustomerVehicle("Budi Test", "081234567890", "B 1234 XYZ", "MOTOR", "Honda", "Beat", 2020, "Hitam", 12500),
            CustomerVehicle("Andi Saputra", "081298765432", "B 5678 ABC", "MOTOR", "Yamaha", "Mio M3", 2019, "Putih", 23400),
            CustomerVehicle("Sari Wulandari", "081356781234", "B 9012 DEF", "MOTOR", "Honda", "Vario 150", 2021, "Merah", 8200),
            CustomerVehicle("Joko Sutrisno", "081387654321", "B 3456 GHI", "MOTOR", "Yamaha", "NMAX 155", 2022, "Hitam Doff", 5600),
            CustomerVehicle("Maya Lestari", "081312345678", "B 7890 JKL", "MOTOR", "Honda", "PCX 160", 2023, "Silver", 2100),
        )
        // When a customer with the name exists, the vehicle is linked to that customer's id and
        // the stored phone is not changed; otherwise the id of the newly inserted customer is
        // used.
        customerVehicles.forEach { cv ->
            val customerId = customerDao.findByName(cv.customerName)?.id ?: customerDao.insert(
                Customer(
                    name = cv.customerName,
                    phone = cv.customerPhone,
                    isActive = true,
                    createdAt = now,
                    updatedAt = now,
                ),
            ).also { customersAdded++ }

            /**
             * Plates are checked independently of the customer: an existing plate is skipped even
             * if it belongs to someone else, so vehiclesAdded can differ from customersAdded.
             */
            if (vehicleDao.findByPlateNumber(cv.plate) == null) {
                vehicleDao.insert(
                    Vehicle(
                        plateNumber = cv.plate,
                        vehicleType = cv.type,
                        customerId = customerId,
                        brand = cv.brand,
                        model = cv.model,
                        year = cv.year,
                        color = cv.color,
                        lastKm = cv.km,
                        isActive = true,
                        createdAt = now,
                        updatedAt = now,
                    ),
                )
                vehiclesAdded++
            }
        }

        // 4) Layanan (trackStock = 0) + spare part/bahan (trackStock = 1, HPP + margin)
        val existingProductNames = productDao.getAllProducts().map { it.name.lowercase() }.toSet()

        // Service items never track stock. Stock, minStock and purchase price are zero and the
        // unit is fixed to layanan, so insertProductIfMissing writes no stock history for them.
        fun serviceProduct(name: String, price: Double, categoryId: Long, isFavorite: Boolean = false): Product = Product(
            name = name,
            price = price,
            purchasePrice = 0.0,
            stock = 0.0,
            minStock = 0.0,
            unit = "layanan",
            categoryId = categoryId,
            isFavorite = isFavorite,
            trackStock = false,
            createdAt = now,
            updatedAt = now,
            productType = "SERVICE",
        )

        // Stocked parts carry both a selling price and a purchase price; for example Yamalube
        // Matic oil sells at 55000 against a purchase price of 40000, a margin of 15000 per
        // bottle.
        fun partProduct(
            name: String,
            price: Double,
            purchasePrice: Double,
            stock: Double,
            minStock: Double,
            unit: String,
            categoryId: Long,
            isFavorite: Boolean = false,
        ): Product = Product(
            name = name,
            price = price,
            purchasePrice = purchasePrice,
            stock = stock,
            minStock = minStock,
            unit = unit,
            categoryId = categoryId,
            isFavorite = isFavorite,
            trackStock = true,
            createdAt = now,
            updatedAt = now,
            productType = "PART",
        )

        // Skips products whose name already exists; records the initial stock of new stocked items
        suspend fun insertProductIfMissing(product: Product) {
            // Matches case-insensitively against names read once before any product insert.
            if (product.name.lowercase() in existingProductNames) return
            // The value returned by insertProduct is used as the new product id for the history
            // row.
            val productId = productDao.insertProduct(product)
            productsAdded++
            if (product.trackStock && product.stock > 0.0) {
                // Opening stock is logged as a movement from 0 to the seeded amount, e.g. Busi NGK
                // Standard gets quantityAdded 30, previousStock 0.0, newStock 30.
                stockHistoryDao.insert(
                    StockHistory(
                        productId = productId,
                        productName = product.name,
                        productUnit = product.unit,
                        quantityAdded = product.stock,
                        previousStock = 0.0,
                        newStock = product.stock,
                        notes = "Stok awal (seed uji coba)",
                        createdAt = now,
                    ),
                )
            }
        }

        // 15 service items, each tied to a category id from step 1; the boolean marks favourites.
        val serviceProducts = listOf(
            serviceProduct("Ganti Oli Mesin", 25000.0, oliId, true),
            serviceProduct("Ganti Oli Gardan", 15000.0, oliId),
            serviceProduct("Service Berkala Kecil", 50000.0, serviceRutinId, true),
            serviceProduct("Service Berkala Besar", 100000.0, serviceRutinId),
            serviceProduct("Tune Up Mesin", 100000.0, serviceRutinId, true),
            serviceProduct("Bongkar Pasang Mesin (Overhaul)", 350000.0, serviceKhususId),
            serviceProduct("Service CVT (Cuci CVT)", 75000.0, transmisiId),
            serviceProduct("Ganti Kampas Rem (Jasa)", 25000.0, remId),
            serviceProduct("Ganti Ban (Jasa Pasang)", 15000.0, banId),
            serviceProduct("Tambal Ban Tubeless", 15000.0, banId, true),
            serviceProduct("Spooring Balancing", 75000.0, banId),
            serviceProduct("Cuci Karburator", 50000.0, serviceKhususId),
            serviceProduct("Setting Karburator / Injeksi", 75000.0, serviceKhususId),
            serviceProduct("Ganti Aki (Jasa)", 15000.0, kelistrikanId),
            serviceProduct("Service Suspensi / Shock", 75000.0, suspensiId),
        )
        // 25 parts; the arguments after the name are price, purchasePrice, stock, minStock, unit,
        // category id and an optional favourite flag. Every part has stock above zero, so each new
        // one also gets a history row.
        val parts = listOf(
            partProduct("Oli Mesin Yamalube Matic 1L", 55000.0, 40000.0, 25.0, 5.0, "botol", oliId, true),
            partProduct("Oli Mesin Yamalube Sport 1L", 65000.0, 48000.0, 18.0, 5.0, "botol", oliId),
            partProduct("Oli Mesin Federal Matic 1L", 50000.0, 36000.0, 20.0, 5.0, "botol", oliId),
            partProduct("Oli Mesin AHM MPX2 0.8L", 45000.0, 32000.0, 22.0, 5.0, "botol", oliId),
            partProduct("Oli Gardan Yamalube 100ml", 18000.0, 12000.0, 30.0, 8.0, "botol", oliId),
            partProduct("Oli Shock Yamalube", 35000.0, 24000.0, 12.0, 3.0, "botol", oliId),
            partProduct("Filter Udara Beat", 45000.0, 30000.0, 15.0, 3.0, "pcs", filterId),
            partProduct("Filter Udara Vario 150", 50000.0, 35000.0, 12.0, 3.0, "pcs", filterId),
            partProduct("Filter Udara NMAX", 65000.0, 45000.0, 10.0, 3.0, "pcs", filterId),
            partProduct("Filter Bensin Universal", 25000.0, 15000.0, 20.0, 5.0, "pcs", filterId),
            partProduct("Busi NGK Standard", 25000.0, 15000.0, 30.0, 5.0, "pcs", kelistrikanId, true),
            partProduct("Busi NGK Iridium", 75000.0, 55000.0, 12.0, 3.0, "pcs", kelistrikanId),
            partProduct("Aki Motor MF 12V 3Ah", 180000.0, 130000.0, 8.0, 2.0, "pcs", kelistrikanId),
            partProduct("Aki GS Astra 12V 5Ah", 220000.0, 165000.0, 6.0, 2.0, "pcs", kelistrikanId),
            partProduct("Lampu Depan LED H4", 85000.0, 55000.0, 14.0, 3.0, "pcs", kelistrikanId),
            partProduct("Bohlam Stop Lamp LED", 15000.0, 8000.0, 25.0, 5.0, "pcs", kelistrikanId),
            partProduct("Kampas Rem Depan Beat", 85000.0, 55000.0, 12.0, 3.0, "set", remId),
            partProduct("Kampas Rem Belakang Beat", 65000.0, 42000.0, 14.0, 3.0, "set", remId),
            partProduct("Minyak Rem DOT 3", 35000.0, 22000.0, 18.0, 4.0, "botol", remId),
            partProduct("Ban Tubeless Corsa 80/90-14", 180000.0, 110000.0, 10.0, 2.0, "pcs", banId, true),
            partProduct("Ban Tubeless IRC 70/90-14", 165000.0, 100000.0, 8.0, 2.0, "pcs", banId),
            partProduct("Ban Dalam 17 inch", 35000.0, 22000.0, 20.0, 4.0, "pcs", banId),
            partProduct("V-Belt Beat F1", 145000.0, 85000.0, 10.0, 2.0, "pcs", transmisiId),
            partProduct("Roller CVT Beat (Set)", 65000.0, 42000.0, 14.0, 3.0, "set", transmisiId),
            partProduct("Kampas Kopling Ganda", 175000.0, 110000.0, 8.0, 2.0, "set", transmisiId),
        )
        (serviceProducts + parts).forEach { product ->
            insertProductIfMissing(product)
        }

        // Reports only this run's inserts; when every record from an earlier run is still found by
        // its checks, the result is all zeros.
        return Result(
            categoriesAdded = categoriesAdded,
            employeesAdded = employeesAdded,
            customersAdded = customersAdded,
            vehiclesAdded = vehiclesAdded,
            productsAdded = productsAdded,
        )
    }
}
