package com.fenleren.entities.models

class HomeModel
